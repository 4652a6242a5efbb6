package unnamed;

import java.awt.Color;

/**
 * Panel of the privacy settings tab whose height follows the description label stored at its
 * index.
 */
class TabContentPanel extends BackgroundPanel {
    /**
     * The instance this object belongs to
     */
    final SettingsScreen outer;
    /**
     * The description labels of the sections
     */
    final DescriptionLabel[] contents;
    /**
     * The index of this panel's label in the contents array
     */
    final int index;

    /**
     * Creates a new panel.
     *
     * @param outer      the screen this panel belongs to
     * @param placement  the placement of this component
     * @param background the background color of this panel
     * @param contents   the description labels of the sections
     * @param index      the index of this panel's label in the contents array
     */
    TabContentPanel(final SettingsScreen outer, final RelativePlacement placement, final Color background,
                    final DescriptionLabel[] contents, final int index) {
        super(placement, background);
        this.outer = outer;
        this.contents = contents;
        this.index = index;
    }

    /**
     * The requested height is replaced by the label's preferred text height plus the theme
     * spacing, for example 80 plus 10 gives 90. While the label or its text view is still null,
     * the requested height is kept.
     */
    @Override
    public void setBounds(int x, int y, int width, int height) {
        if (this.contents[this.index] != null && this.contents[this.index].getTextView() != null) {
            height = this.contents[this.index].getTextView().getPreferredHeight() + Theme.spacing();
        }
        super.setBounds(x, y, width, height);
    }
}
