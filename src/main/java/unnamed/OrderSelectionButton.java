package unnamed;

import javax.swing.ButtonGroup;

/**
 * Option button that binds itself to the order setting of the search options.
 */
class OrderSelectionButton extends OptionButton {
    /**
     * The associated search options container
     */
    final SearchOptions options;
    /**
     * The instance this object belongs to
     */
    final SearchView outer;

    /**
     * Creates a new button selecting the order of search results.
     *
     * @param outer     the view this component belongs to
     * @param placement the placement of this component
     * @param buttons   the button group of this button
     * @param data      the search options container that is associated with this component
     */
    OrderSelectionButton(final SearchView outer, final RelativePlacement placement, final ButtonGroup buttons, final SearchOptions data) {
        super(placement, buttons);
        this.outer = outer;
        this.options = data;
    }

    /**
     * Binds the order setting of the associated options container to this button.
     * DescendingOrderButton binds the same setting to its own button on the settings screen.
     */
    @Override
    public void bindToggle() {
        this.options.orderSetting.bind(this);
    }
}
