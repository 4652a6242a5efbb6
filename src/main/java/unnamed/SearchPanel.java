package unnamed;

import java.util.List;

import javax.swing.event.HyperlinkEvent;

/**
 * Result panel of the search view; shows a message with links when there are no results.
 */
class SearchPanel extends ResultListPanel {
    /**
     * The instance this object belongs to
     */
    final SearchView outer;

    /**
     * Creates a new search panel instance.
     *
     * @param outer      the view this panel belongs to
     * @param placement  the placement of this component
     * @param provider   the model provider of this component
     * @param colors     the color scheme of this component
     * @param hideFields passed on to the super class
     */
    SearchPanel(final SearchView outer, RelativePlacement placement, ResultModelProvider provider, ColorScheme colors, boolean hideFields) {
        super(placement, provider, colors, hideFields);
        this.outer = outer;
    }

    /**
     * The result panel is sized to the content height plus 215, for example 400 becomes 615.
     */
    @Override
    public void onContentUpdate(int count, int height) {
        this.outer.setComponentHeight(this.outer.resultPanel, height + 215);
    }

    @Override
    public int getSortIndex() {
        return Gui.searchOptions.sortSetting.getIndex();
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        // With the sidebar visible the panel is 300 narrower, for example a width of 1000 becomes
        // 700.
        if (this.outer.sidebarVisible) {
            width -= 300;
        }
        super.setBounds(x, y, width, height);
    }

    @Override
    protected void prepareEntries(@NeverNull List<ListEntry> entries) {
        // Without a query there is nothing to highlight, so the entries are left as they are.
        if (Gui.searchOptions.getQuery() == null) {
            return;
        }
        for (ListEntry e : entries) {
            e.highlight(Gui.searchOptions.getQuery());
        }
    }

    @Override
    protected void showEmptyMessage() {
        // The label and its listener are created only on first use and reused afterwards, so the
        // listener is added exactly once.
        if (this.outer.emptyMessage == null) {
            this.outer.emptyMessage = new HtmlLabel(RelativePlacement.inside(this.outer,
                    "||p,||p"));
            this.outer.emptyMessage.addHyperlinkListener(e -> {
                // Only activation reacts, not entering or leaving a link. Descriptions other than
                // the four below are ignored.
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    final String link = e.getDescription();
                    if (link.equals("mguiStrList")) {
                        Gui.show(Gui.listView);
                    } else if (link.equals("mguiAllStrs")) {
                        Gui.searchOptions.search(Gui.searchView, "[all]", SearchMode.SEARCH_ALL);
                    } else if (link.equals("mguiRdmStrs")) {
                        Gui.searchOptions.search(Gui.searchView, "[random]", SearchMode.SEARCH_ALL);
                    } else if (link.equals("mguiRdmSearch")) {
                        SearchLauncher.launch("", Gui.searchOptions.sourceSetting, Gui.searchOptions.blockSetting, Gui.searchOptions.areaSetting);
                    }
                }
            });
        }
        this.outer.emptyMessage.showText("noSearchRes", Gui.searchOptions.getQuery());
        this.outer.emptyMessage.setVisible(true);
    }

    @Override
    protected void hideEmptyMessage() {
        // Before the message has been shown for the first time, there is nothing to hide.
        if (this.outer.emptyMessage != null) {
            this.outer.emptyMessage.setVisible(false);
        }
    }
}
