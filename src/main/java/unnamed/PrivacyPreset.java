package unnamed;

/**
 * The privacy presets: level 0 allows no category, 1 the first ({@code CATEGORIES[1]}), 2 all; 3 is
 * custom.
 */
public final class PrivacyPreset {

    /**
     * The number of categories, from the first, that each level allows.
     */
    static final int[] CATEGORIES = {0, 1, 4};
    static final int CUSTOM = 3;
    public static final IntSetting level = new IntSetting("privacy.level", 1, 0, CUSTOM);

    private PrivacyPreset() {
    }

    /**
     * Applies the preset level to all categories.
     */
    public static void apply(int presetLevel) {
        for (int c = 0; c < PrivacySettings.categoryKeys.length; c++) {
            for (BooleanSetting setting : PrivacySettings.allowed[c]) {
                setting.setValue(c < CATEGORIES[presetLevel]);
            }
        }
        level.setValue(presetLevel);
        PrivacySettings.refresh();
    }
}
