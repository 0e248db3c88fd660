// Stands in for harmony.java.awt.Color (an Android port of java.awt.Color, not served);
// iText 2.1.7 takes java.awt.Color, so a subclass is enough.
package harmony.java.awt;

public class Color extends java.awt.Color {
    Color(int rgb) {
        super(rgb);
    }

    public static Color getHSBColor(float h, float s, float b) {
        return new Color(HSBtoRGB(h, s, b));
    }
}
