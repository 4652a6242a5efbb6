package unnamed;

import javax.swing.JLabel;

/**
 * The heading of a section.
 */
public class SectionHeader extends JLabel {

    public SectionHeader(RelativePlacement placement) {
        setForeground(Theme.textColor());
        placement.attach(this);
    }

    /**
     * Sets the text of the key {@code te.<key>}.
     */
    public SectionHeader withText(String key) {
        setText(Lang.get("te." + key));
        return this;
    }
}
