package unnamed;

import java.awt.Cursor;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Constants of the ISM window.
 */
public final class UiConstants {

    /**
     * The blank image shown until a map's image is loaded.
     */
    public static final ImageIcon PLACEHOLDER_ICON = new ImageIcon(new BufferedImage(256, 150, BufferedImage.TYPE_INT_ARGB));
    public static final Cursor HAND_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

    private UiConstants() {
    }
}
