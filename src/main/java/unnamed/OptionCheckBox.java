/*
 * A transparent check box labelled with the given text, added to its parent at the placement's
 * bounds.
 */
package unnamed;

import javax.swing.JCheckBox;

/**
 * A check box.
 */
public class OptionCheckBox extends JCheckBox {

    public OptionCheckBox(RelativePlacement placement, String text) {
        super(text);
        setOpaque(false);
        placement.attach(this);
    }
}
