package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Loads the images of the ISM window from {@code images/<name>.png} and combines them.
 */
public final class Images {

    private Images() {
    }

    public static Optional<BufferedImage> loadImage(String name) {
        try (InputStream in = Images.class.getResourceAsStream("/images/" + name + ".png")) {
            return in == null ? Optional.empty() : Optional.ofNullable(ImageIO.read(in));
        } catch (IOException ex) {
            return Optional.empty();
        }
    }

    public static ImageIcon icon(String name) {
        return toIcon(loadImage(name).orElseThrow(() -> new IllegalArgumentException("no image " + name)));
    }

    public static ImageIcon toIcon(BufferedImage image) {
        return new ImageIcon(image);
    }

    /**
     * Returns a copy of the image in the color, keeping its transparency.
     */
    public static BufferedImage tint(BufferedImage image, Color color) {
        BufferedImage tinted = copy(image);
        Graphics2D g = tinted.createGraphics();
        g.setComposite(AlphaComposite.SrcIn);
        g.setColor(color);
        g.fillRect(0, 0, tinted.getWidth(), tinted.getHeight());
        g.dispose();
        return tinted;
    }

    /**
     * Returns a copy of the base with the top image drawn over it.
     */
    public static BufferedImage overlay(boolean centered, BufferedImage base, BufferedImage top) {
        BufferedImage result = copy(base);
        Graphics2D g = result.createGraphics();
        int x = centered ? (base.getWidth() - top.getWidth()) / 2 : 0;
        int y = centered ? (base.getHeight() - top.getHeight()) / 2 : 0;
        g.drawImage(top, x, y, null);
        g.dispose();
        return result;
    }

    /**
     * Returns a copy of the image that can be changed without changing the image.
     */
    public static BufferedImage copy(BufferedImage image) {
        BufferedImage copy = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return copy;
    }
}
