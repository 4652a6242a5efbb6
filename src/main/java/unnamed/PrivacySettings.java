package unnamed;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * The privacy settings: for each of four categories of usage data, whether each kind is allowed.
 */
public final class PrivacySettings {

    /**
     * The text keys of the kinds of data of each category: errors, system, pages, links.
     */
    public static final String[][] categoryKeys = {{"pv.errors"}, {"pv.system"}, {"pv.pages", "pv.searches"}, {"pv.links", "pv.menus"}};
    /**
     * The table models of the privacy tabs.
     */
    public static final TableModel[] tabValues = new TableModel[categoryKeys.length];
    /**
     * Whether each kind of data is allowed.
     */
    static final BooleanSetting[][] allowed = new BooleanSetting[categoryKeys.length][];

    private static PrivacyTab[] tabs = new PrivacyTab[0];
    private static DropDown presetBox;

    static {
        for (int c = 0; c < categoryKeys.length; c++) {
            allowed[c] = new BooleanSetting[categoryKeys[c].length];
            for (int r = 0; r < allowed[c].length; r++) {
                allowed[c][r] = new BooleanSetting("privacy." + categoryKeys[c][r], c < PrivacyPreset.CATEGORIES[1]);
            }
        }
    }

    private PrivacySettings() {
    }

    public static void registerTabs(PrivacyTab[] privacyTabs) {
        tabs = privacyTabs;
    }

    public static void registerPresetBox(DropDown box) {
        presetBox = box;
    }

    /**
     * Shows the current settings in the registered tabs.
     */
    static void refresh() {
        for (PrivacyTab tab : tabs) {
            if (tab != null) {
                ((AbstractTableModel) tab.getModel()).fireTableDataChanged();
            }
        }
    }

    /**
     * Sets one kind of data as the user chose it: the preset becomes custom.
     */
    static void edit(int category, int row, boolean value) {
        allowed[category][row].setValue(value);
        PrivacyPreset.level.setValue(PrivacyPreset.CUSTOM);
        if (presetBox != null) {
            presetBox.setSelectedIndex(0);
        }
    }
}
