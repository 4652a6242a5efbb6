package unnamed;

/**
 * Dropdown that binds itself to the block count setting of the search options.
 */
class NumBlockLink extends DropDown {
    /**
     * The associated search options container
     */
    final SearchOptions options;
    /**
     * The instance this object belongs to
     */
    final SearchView outer;

    /**
     * Creates a new dropdown for the number of blocks.
     *
     * @param outer     the view this component belongs to
     * @param placement the placement of this component
     * @param data      the search options container that is associated with this component
     */
    NumBlockLink(final SearchView outer, final RelativePlacement placement, final SearchOptions data) {
        super(placement);
        this.outer = outer;
        this.options = data;
    }

    /**
     * Binds the block count setting of the associated options container to this dropdown.
     * NumBlockSelector binds the same setting on the settings screen.
     */
    @Override
    public void bindSetting() {
        this.options.blockSetting.bind(this);
    }
}
