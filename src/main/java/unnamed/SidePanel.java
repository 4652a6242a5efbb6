package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A panel at the side of a view; unless flat, it has a border.
 */
public class SidePanel extends JPanel {

    public SidePanel(RelativePlacement placement, boolean flat) {
        super(null);
        setBackground(Theme.panelColor());
        if (!flat) {
            setBorder(BorderFactory.createLineBorder(Theme.panelColor().darker()));
        }
        placement.attach(this);
    }
}
