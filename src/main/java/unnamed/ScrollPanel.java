/*
 * A scroll pane with its border removed, placed by the given placement.
 */
package unnamed;

import javax.swing.JScrollPane;

/**
 * A scroll pane.
 */
public class ScrollPanel extends JScrollPane {

    public ScrollPanel(RelativePlacement placement) {
        setBorder(null);
        placement.attach(this);
    }
}
