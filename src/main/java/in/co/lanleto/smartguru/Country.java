/*
 * Item type for a list that can be ticked: code and name are fixed at construction, and only the
 * selected flag changes afterwards, through setSelected.
 */
package in.co.lanleto.smartguru;

/** A checkable list item (code and name) used by activity_insurance_chart. */
public class Country {
    String code, name;
    boolean selected;

    public Country(String code, String name, boolean selected) {
        this.code = code;
        this.name = name;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The list flips this as its box is ticked or cleared, so the item, not the row view, holds
     * the choice.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
