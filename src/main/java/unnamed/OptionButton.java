package unnamed;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * One of a group of options.
 */
public class OptionButton extends JRadioButton {

    private final RelativePlacement placement;

    public OptionButton(RelativePlacement placement, ButtonGroup group) {
        this.placement = placement;
        setOpaque(false);
        setFont(Theme.font());
        group.add(this);
        placement.attach(this);
    }

    /**
     * Sets the text of the key {@code te.<key>}, then binds the button to its setting.
     */
    public OptionButton withText(String key) {
        setText(Lang.get("te." + key));
        placement.apply(this);
        bindToggle();
        return this;
    }

    /**
     * Binds the button to its setting, once its text is set; none by default.
     */
    public void bindToggle() {
    }

    public void select() {
        setSelected(true);
    }
}
