package unnamed;

/**
 * Panel of the search view whose vertical position is offset by the GUI metrics.
 */
class OffsetPanel extends SidePanel {
    /**
     * The instance this object belongs to
     */
    final SearchView outer;

    /**
     * Creates a new offset panel instance.
     *
     * @param outer     the view this panel belongs to
     * @param placement the placement of this component
     * @param flat      passed on to the super class
     */
    OffsetPanel(final SearchView outer, RelativePlacement placement, final boolean flat) {
        super(placement, flat);
        this.outer = outer;
    }

    /**
     * Only y changes: it is passed through the GUI metrics offset with 51. The x value, width and
     * height reach the superclass unchanged.
     */
    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, Gui.metrics().offset(51, y), width, height);
    }
}
