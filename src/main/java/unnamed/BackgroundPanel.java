package unnamed;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * A panel with a background color.
 */
public class BackgroundPanel extends JPanel {

    public BackgroundPanel(RelativePlacement placement, Color background) {
        super(null);
        setBackground(background);
        placement.attach(this);
    }
}
