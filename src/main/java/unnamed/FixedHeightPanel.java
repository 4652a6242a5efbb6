package unnamed;

import java.awt.Color;
import java.awt.Dimension;

/**
 * A panel with a background color whose preferred height is fixed; its placement may set another.
 */
public class FixedHeightPanel extends BackgroundPanel {

    private final int fixedHeight;

    public FixedHeightPanel(RelativePlacement placement, int height, Color background) {
        super(placement, background);
        this.fixedHeight = height;
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(super.getPreferredSize().width, fixedHeight);
    }
}
