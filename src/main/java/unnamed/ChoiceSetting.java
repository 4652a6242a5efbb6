package unnamed;

/**
 * A setting that chooses one of several items, by index.
 */
public class ChoiceSetting extends IntSetting {

    private final String[] itemKeys;

    /**
     * Creates a new choice.
     */
    public ChoiceSetting(String key, int defaultIndex, String... itemKeys) {
        super(key, defaultIndex, 0, itemKeys.length - 1);
        this.itemKeys = itemKeys;
    }

    public int getIndex() {
        return getValue();
    }

    /**
     * Returns the texts of the items.
     */
    public String[] getItems() {
        return Lang.getAll("", itemKeys);
    }

    /**
     * Makes the dropdown show this setting and change it.
     */
    public DropDown bind(DropDown dropDown) {
        dropDown.setSelectedIndex(getIndex());
        dropDown.onSelect(e -> setValue(dropDown.getSelectedIndex()));
        addListener(setting -> {
            if (dropDown.getSelectedIndex() != getIndex()) {
                dropDown.setSelectedIndex(getIndex());
            }
        });
        return dropDown;
    }
}
