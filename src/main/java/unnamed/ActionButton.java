package unnamed;

import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * A button that does something when it is clicked.
 */
public class ActionButton extends JButton {

    private final RelativePlacement placement;

    public ActionButton(RelativePlacement placement) {
        this.placement = placement;
        setFont(Theme.font());
        placement.attach(this);
    }

    public ActionButton onClick(ActionListener listener) {
        addActionListener(listener);
        return this;
    }

    /**
     * Sets the text of the key {@code te.<key>}.
     */
    public ActionButton withText(String key) {
        setText(Lang.get("te." + key));
        placement.apply(this);
        return this;
    }
}
