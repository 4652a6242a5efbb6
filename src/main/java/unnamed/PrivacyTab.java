package unnamed;

import javax.swing.table.TableModel;

/**
 * The control of the privacy settings of one category.
 */
public abstract class PrivacyTab extends SettingControl {

    protected PrivacyTab(RelativePlacement placement) {
        super(placement);
    }

    /**
     * Returns the table of the category's settings.
     */
    public abstract TableModel getModel();
}
