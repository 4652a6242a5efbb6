package unnamed;

import java.awt.event.ActionListener;

/**
 * This class adjusts the vertical position of the tab bar in class SettingsScreen.
 */
class SettingsTabBar extends TabBar {
    /**
     * The instance this object works for
     */
    final SettingsScreen outer;

    /**
     * Creates a new instance
     *
     * @param outer     the screen this tab bar belongs to
     * @param placement the placement of this component
     * @param tabs      the tab listener list
     * @param i18ns     the text keys for the tabs
     */
    SettingsTabBar(final SettingsScreen outer, RelativePlacement placement, ActionListener[] tabs, String[] i18ns) {
        super(placement, tabs, i18ns);
        this.outer = outer;
    }

    /**
     * Only y changes: it is passed through the GUI metrics offset with 0. The x value, width and
     * height are passed through unchanged.
     */
    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, Gui.metrics().offset(0, y), width, height);
    }
}
