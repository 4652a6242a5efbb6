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
        return fit(this, super.getPreferredSize());
    }

    /**
     * Returns the preferred size of a wrapping text: as wide as its longest line, and as high as
     * its lines at its width where that is narrower.
     */
    private static Dimension fit(JTextArea area, Dimension wrapped) {
        if (!area.getLineWrap()) {
            return wrapped;
        }
        FontMetrics metrics = area.getFontMetrics(area.getFont());
        Insets insets = area.getInsets();
        int width = 0;
        for (String line : area.getText().split("\n", -1)) {
            width = Math.max(width, metrics.stringWidth(line) + insets.left + insets.right + 2);
        }
        if (area.getWidth() > 0 && area.getWidth() < width) {
            return new Dimension(width, wrapped.height);
        }
        return new Dimension(width, area.getLineCount() * metrics.getHeight() + insets.top + insets.bottom);
    }
}
