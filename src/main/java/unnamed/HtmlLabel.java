package unnamed;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;

/**
 * A text in HTML; its web links open in the browser.
 */
public class HtmlLabel extends JEditorPane {

    private final RelativePlacement placement;

    public HtmlLabel(RelativePlacement placement) {
        super("text/html", "");
        this.placement = placement;
        setEditable(false);
        setOpaque(false);
        putClientProperty(HONOR_DISPLAY_PROPERTIES, true);
        setFont(Theme.font());
        addHyperlinkListener(e -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
                UiUtil.openUrl(e.getURL().toString());
            }
        });
        placement.attach(this);
    }

    /**
     * Shows the text of the key {@code te.<key>}.
     */
    public HtmlLabel withText(String key) {
        showText(key);
        return this;
    }

    /**
     * Shows the text of the key {@code te.<key>}, formatted with the arguments.
     */
    public void showText(String key, Object... args) {
        setText("<html>" + Lang.get("te." + key, args) + "</html>");
        placement.apply(this);
    }
}
