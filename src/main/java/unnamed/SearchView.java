/*
 * Builds the search controls in initialize and sends every search through the shared
 * SearchOptions, which filters the catalogue and calls showResults back on this view. Enter in the
 * query field and the search button both search the field's text. A change to any filter, sort,
 * order or page-size setting repeats the last query once one exists. The tips side panel follows
 * the showTips setting while the view is open.
 */
package unnamed;

import java.awt.Component;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JTextField;

/**
 * The search of the map catalogue: a query field, the filter and sort dropdowns, the order, a
 * side panel of tips and the results.
 */
public class SearchView extends View {

    SearchPanel resultPanel;
    boolean sidebarVisible;
    HtmlLabel emptyMessage;
    private final JTextField field = new JTextField();

    @Override
    public void initialize() {
        SearchOptions options = Gui.searchOptions;
        RelativePlacement.inside(this, "[[<20>M400<>,[[<20>s").attach(field);
        field.addActionListener(e -> options.search(this, field.getText(), SearchMode.SEARCH_ALL));
        ActionButton go = new ActionButton(RelativePlacement.relativeTo("[]<>p,||s", field)).withText("search");
        go.onClick(e -> options.search(this, field.getText(), SearchMode.SEARCH_ALL));

        // Each dropdown is placed relative to the control before it, so changing the order of
        // these lines changes how the row is laid out.
        DropDown source = new SearchSourceLink(this, RelativePlacement.relativeTo("[[p,[]<>s", field), options)
            .withItems(options.sourceSetting.getItems());
        DropDown blocks = new NumBlockLink(this, RelativePlacement.relativeTo("[]<>p,||s", source), options)
            .withItems(options.blockSetting.getItems());
        DropDown area = new AreaLink(this, RelativePlacement.relativeTo("[]<>p,||s", blocks), options)
            .withItems(options.areaSetting.getItems());
        DropDown sort = new SortLink(this, RelativePlacement.relativeTo("[]<>p,||s", area), options)
            .withItems(options.sortSetting.getItems());
        ButtonGroup order = new ButtonGroup();
        OptionButton desc = new OrderSelectionButton(this, RelativePlacement.relativeTo("[]<>p,||p", sort), order, options).withText("descl");
        OptionButton asc = new OptionButton(RelativePlacement.relativeTo("[]<>p,||p", desc), order).withText("ascl");
        // Selects the ascending button only when the stored order is not descending; otherwise no
        // button is selected here.
        if (!options.orderSetting.isDescending()) {
            asc.select();
        }

        OffsetPanel side = new OffsetPanel(this, RelativePlacement.inside(this, "]]<>290<>,[[<110>300"), false);
        new DescriptionLabel(RelativePlacement.inside(side, "[[<>m<>,[[<>p")).withText("tips");
        sidebarVisible = AppSettings.showTips.getValue();
        side.setVisible(sidebarVisible);
        // Calls revalidate so the layout is redone after the side panel is shown or hidden, and
        // keeps sidebarVisible equal to the setting.
        AppSettings.showTips.addListener(s -> {
            sidebarVisible = s.getValue();
            side.setVisible(sidebarVisible);
            revalidate();
        });
        // Each result id is shown as a MapEntry built from that id.
        resultPanel = new SearchPanel(this, RelativePlacement.inside(this, "[[<>m<>,[[<110>p"), id -> new MapEntry(id, true), ColorScheme.LIGHT, false);
        for (Setting<?> setting : new Setting<?>[] {options.sourceSetting, options.blockSetting, options.areaSetting,
            options.sortSetting, options.orderSetting, AppSettings.resultsPerPage}) {
            // The null check stops a setting change made before the first search from starting
            // one. After the first search, each change reruns the last query with the new
            // settings.
            setting.addListener(s -> {
                if (options.getQuery() != null) {
                    options.search(this, options.getQuery(), SearchMode.SEARCH_ALL);
                }
            });
        }
        setContentSize(800, 600);
    }

    /**
     * Shows the results of a search.
     */
    void showResults(String query, List<Integer> ids) {
        // Opens the view before putting the query in the field, so a search started elsewhere
        // shows its query here as well.
        open();
        field.setText(query);
        resultPanel.showResults(ids);
    }

    /**
     * Sets the content height to the bottom of the component, which is the height high.
     */
    void setComponentHeight(Component component, int height) {
        // Example: a component at y 120 with a height of 300 makes the content 800 by 420.
        setContentSize(800, component.getY() + height);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.VIEW_SEARCH;
    }

    @Override
    public int getOrder() {
        return 1;
    }
}
