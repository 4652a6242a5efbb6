/*
 * Lays out result entries as absolutely placed cells and tracks the height they fill. showResults
 * turns ids into entries through the provider, switches the empty-message hook, and builds one
 * cell per entry with buildCells. It then calls prepareEntries and onContentUpdate. Subclasses
 * change behaviour through these no-op hooks and getSortIndex. getPreferredSize reports the height
 * from the last build, so a scrolling parent follows the content.
 */
package unnamed;

import java.awt.Container;
import java.awt.Dimension;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JPanel;

/**
 * A list of results, each built into a cell of its own.
 */
public class ResultListPanel extends JPanel {

    private final ResultModelProvider provider;
    private final ColorScheme colors;
    private final boolean hideFields;
    private int contentHeight;

    /**
     * Creates a new list.
     */
    public ResultListPanel(RelativePlacement placement, ResultModelProvider provider, ColorScheme colors, boolean hideFields) {
        // A null layout is needed because buildCells positions each cell itself through its
        // placement spec.
        super(null);
        setOpaque(false);
        this.provider = provider;
        this.colors = colors;
        this.hideFields = hideFields;
        placement.attach(this);
    }

    /**
     * Shows the results, or the message for none.
     */
    public void showResults(List<Integer> ids) {
        // Old cells are dropped first, so a repeated call replaces the list rather than appending
        // to it.
        removeAll();
        List<ListEntry> entries = ids.stream().map(provider::create).collect(Collectors.toList());
        if (entries.isEmpty()) {
            showEmptyMessage();
        } else {
            hideEmptyMessage();
        }
        // hideFields is passed as textOnly, which selects tiles instead of full-width cards.
        contentHeight = buildCells(this, entries, hideFields, getSortIndex(), colors, 0);
        prepareEntries(entries);
        revalidate();
        repaint();
        onContentUpdate(ids.size(), contentHeight);
    }

    /**
     * Builds the entries into cells below the top of the container: cards of the full width, or
     * tiles for text only.
     */
    static int buildCells(Container into, List<ListEntry> entries, boolean textOnly, int sortMode, ColorScheme colors, int top) {
        // Tiles are 266 px wide after a 5 px margin, so a width of 800 gives (800-5)/266 = 2
        // columns. The minimum of 1 covers a width of zero before layout.
        int columns = textOnly ? Math.max(1, (into.getWidth() - 5) / 266) : 1;
        int i = 0;
        for (ListEntry entry : entries) {
            // Rows are 165 px apart (160 px cell plus gap). With 2 columns, entry i=3 lands in row
            // 1, at top+165.
            int y = top + i / columns * 165;
            String spec = textOnly ? "[[<" + (5 + i % columns * 266) + ">266,[[<" + y + ">160" : "[[<>m<>,[[<" + y + ">160";
            EntryBase.configure(new ContentPanel(RelativePlacement.inside(into, spec), colors.cell), sortMode, true);
            if (textOnly) {
                entry.buildTextOnly();
            } else {
                entry.build();
            }
            entry.updateIcon();
            i++;
        }
        // This is ceiling division into rows, so 5 entries in 2 columns give 3 rows and 495 px. An
        // empty list gives 0, and top is not included.
        return (entries.size() + columns - 1) / columns * 165;
    }

    @Override
    public Dimension getPreferredSize() {
        // The width 100 is nominal; only the height follows the content.
        return new Dimension(100, contentHeight);
    }

    public void onContentUpdate(int count, int height) {
    }

    public int getSortIndex() {
        return 1;
    }

    protected void prepareEntries(List<ListEntry> entries) {
    }

    protected void showEmptyMessage() {
    }

    protected void hideEmptyMessage() {
    }
}
