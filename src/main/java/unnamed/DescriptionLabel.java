package unnamed;

import javax.swing.JTextArea;

/**
 * A wrapping text that describes a setting or a section.
 */
public class DescriptionLabel extends JTextArea {

    private final RelativePlacement placement;

    public DescriptionLabel(RelativePlacement placement) {
        this.placement = placement;
        setEditable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setFont(Theme.font());
        setForeground(Theme.textColor());
        placement.attach(this);
    }

    /**
     * Sets the text of the key {@code te.<key>}.
     *
     * @param key the text key
     * @return this label
     */
    public DescriptionLabel withText(String key) {
        return withRawText(Lang.get("te." + key));
    }

    public DescriptionLabel withRawText(String text) {
        setText(text);
        placement.apply(this);
        return this;
    }

    /**
     * Returns the view of the text.
     *
     * @return the text view
     */
    public DescriptionLabel getTextView() {
        return this;
    }

    /**
     * Returns the height of the text at the label's width.
     *
     * @return the preferred height
     */
    public int getPreferredHeight() {
        return getPreferredSize().height;
    }
}
