/*
 * Value holder for an id and title pair, set once in the constructor and only read after that.
 */
package in.co.lanleto.smartguru;

/** One Mastercategory row: id and title. */
public class Mastercatmodel {
    String id, title;

    public Mastercatmodel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
