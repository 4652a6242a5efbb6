package unnamed;

/**
 * Makes the controls of settings.
 */
public final class SettingWidgets {

    private SettingWidgets() {
    }

    /**
     * Returns a dropdown of the choice's items, bound to it.
     *
     * @param setting   the setting
     * @param placement the placement of the dropdown
     * @return the dropdown
     */
    public static DropDown dropDown(ChoiceSetting setting, RelativePlacement placement) {
        return setting.bind(new DropDown(placement).withItems(Lang.getAll("", setting.getItemKeys())));
    }

    /**
     * Returns a check box bound to the setting.
     *
     * @param setting   the setting
     * @param placement the placement of the check box
     * @param text      the text of the check box
     * @return the check box
     */
    public static OptionCheckBox checkBox(BooleanSetting setting, RelativePlacement placement, String text) {
        return setting.bind(new OptionCheckBox(placement, text));
    }
}
