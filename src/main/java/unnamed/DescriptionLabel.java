package unnamed;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

/**
 * A wrapping text that describes a setting or a section.
 */
public class DescriptionLabel extends JTextArea {

    private final RelativePlacement placement;

    public DescriptionLabel(RelativePlacement placement) {
        this.placement = placement;
        setEditable(false);
        ((DefaultCaret) getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setFont(Theme.font());
        setForeground(Theme.textColor());
        placement.attach(this);
    }

    /**
     * Sets the text of the key {@code te.<key>}.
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
     */
    public DescriptionLabel getTextView() {
        return this;
    }

    /**
     * Returns the height of the text at the label's width.
     */
    public int getPreferredHeight() {
        return getPreferredSize().height;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension wrapped = super.getPreferredSize();
        if (!getLineWrap()) {
            return wrapped;
        }
        // as wide as the longest line, and as high as the lines at the label's width where that is narrower
        FontMetrics metrics = getFontMetrics(getFont());
        Insets insets = getInsets();
        int width = 0;
        for (String line : getText().split("\n", -1)) {
            width = Math.max(width, metrics.stringWidth(line) + insets.left + insets.right + 2);
        }
        if (getWidth() > 0 && getWidth() < width) {
            return new Dimension(width, wrapped.height);
        }
        return new Dimension(width, getLineCount() * metrics.getHeight() + insets.top + insets.bottom);
    }
}
