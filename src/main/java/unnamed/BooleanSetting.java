package unnamed;

import javax.swing.AbstractButton;

/**
 * A setting that is on or off.
 */
public class BooleanSetting extends Setting<Boolean> {

    public BooleanSetting(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Boolean parse(String text) {
        return Boolean.valueOf(text.trim());
    }

    /**
     * Makes the button show this setting and change it.
     */
    public <B extends AbstractButton> B bind(B button) {
        button.setSelected(getValue());
        button.addItemListener(e -> setValue(button.isSelected()));
        addListener(setting -> button.setSelected(getValue()));
        return button;
    }
}
