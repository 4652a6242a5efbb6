package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * A dropdown of texts.
 */
public class DropDown extends SettingControl {

    private final JComboBox<String> box = new JComboBox<>();

    public DropDown(RelativePlacement placement) {
        super(placement);
        box.setFont(Theme.font());
        add(box, BorderLayout.CENTER);
        placement.attach(this);
    }

    /**
     * Sets the items, then binds the dropdown to its setting.
     */
    public DropDown withItems(String[] items) {
        for (String item : items) {
            box.addItem(item);
        }
        placement.apply(this);
        bindSetting();
        return this;
    }

    /**
     * Sets the items to the texts of the keys {@code te.<key>}.
     */
    public DropDown withItemKeys(String... keys) {
        return withItems(Lang.getAll("te.", keys));
    }

    /**
     * Binds the dropdown to its setting, once its items are set; none by default.
     */
    public void bindSetting() {
    }

    public void onSelect(ActionListener listener) {
        box.addActionListener(listener);
    }

    public int getSelectedIndex() {
        return box.getSelectedIndex();
    }

    public void setSelectedIndex(int index) {
        box.setSelectedIndex(index);
    }
}
