package unnamed;

import java.awt.Color;
import java.awt.Font;

/**
 * The fonts, colors and spacing of the ISM window.
 */
public final class Theme {

    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 13);

    private Theme() {
    }

    public static Font font() {
        return FONT;
    }

    public static Font headerFont() {
        return FONT.deriveFont(Font.BOLD, 17f);
    }

    public static Color textColor() {
        return new Color(0x20, 0x20, 0x20);
    }

    public static Color lightTextColor() {
        return Color.WHITE;
    }

    public static Color panelColor() {
        return new Color(0xf2, 0xf2, 0xf2);
    }

    public static Color accentColor() {
        return new Color(0x3b, 0x7d, 0x3b);
    }

    /**
     * Returns the space between the parts of a component.
     */
    public static int spacing() {
        return 10;
    }
}
