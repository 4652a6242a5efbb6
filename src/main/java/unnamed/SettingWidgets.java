package unnamed;

/**
 * Makes the controls of settings.
 */
public final class SettingWidgets {

    private SettingWidgets() {
    }

    /**
     * Returns a dropdown of the choice's items, bound to it.
     */
    public static DropDown dropDown(ChoiceSetting setting, RelativePlacement placement) {
        return setting.bind(new DropDown(placement).withItems(setting.getItems()));
    }

    /**
     * Returns a check box bound to the setting.
     */
    public static OptionCheckBox checkBox(BooleanSetting setting, RelativePlacement placement, String text) {
        return setting.bind(new OptionCheckBox(placement, text));
    }
}
