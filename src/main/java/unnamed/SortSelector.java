package unnamed;

/**
 * Dropdown of the settings screen for the sort criterion; it binds itself to the sort setting of
 * the search options.
 */
class SortSelector extends DropDown {
    /**
     * The associated search options container
     */
    final SearchOptions options;
    /**
     * The instance this object belongs to
     */
    final SettingsScreen outer;

    /**
     * Creates a new dropdown for the sort criterion.
     *
     * @param outer     the screen this component belongs to
     * @param placement the placement of this component
     * @param data      the search options container that is associated with this component
     */
    SortSelector(final SettingsScreen outer, final RelativePlacement placement, final SearchOptions data) {
        super(placement);
        this.outer = outer;
        this.options = data;
    }

    /**
     * Binds the sort setting to this dropdown. buildSearchTab binds the same setting to this
     * dropdown again right after creating it, using the same container.
     */
    @Override
    public void bindSetting() {
        this.options.sortSetting.bind(this);
    }
}
