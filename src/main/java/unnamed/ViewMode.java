/*
 * Gives each settings tab a path name and a tab index.
 */
package unnamed;

/**
 * The tabs of the settings view.
 */
public enum ViewMode {

    /**
     * Declaration order sets each tab index, so SETTINGS_SEARCH is tab 1; reordering constants
     * shifts the tabs.
     */
    SETTINGS_GENERAL("general"), SETTINGS_SEARCH("search"), SETTINGS_PRIVACY("privacy");

    private final String pathName;

    ViewMode(String pathName) {
        this.pathName = pathName;
    }

    public int getTabIndex() {
        return ordinal();
    }

    public String getPathName() {
        return pathName;
    }
}
