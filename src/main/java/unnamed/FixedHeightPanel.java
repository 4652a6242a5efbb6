package unnamed;

import java.awt.Color;

/**
 * A panel with a background color whose height is fixed, whatever its placement says.
 */
public class FixedHeightPanel extends BackgroundPanel {

    private final int fixedHeight;

    public FixedHeightPanel(RelativePlacement placement, int height, Color background) {
        super(placement, background);
        this.fixedHeight = height;
        placement.apply(this);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, fixedHeight > 0 ? fixedHeight : height);
    }
}
