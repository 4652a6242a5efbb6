package unnamed;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A page of maps under a heading: the maps of a tag, of a creator, or one map with its details.
 */
public class MapListPage extends View {

    private TextLabel heading;
    private ResultListPanel results;

    @Override
    public void initialize() {
        heading = new TextLabel(RelativePlacement.inside(this, "[[<20>m<20>,[[<20>p"));
        heading.setFont(Theme.headerFont());
        results = new ResultListPanel(RelativePlacement.relativeTo("V[[<>m<>,[]<20>p", heading), id -> new MapEntry(id, true),
            ColorScheme.LIGHT, false);
    }

    /**
     * Shows the maps under the heading.
     */
    public void showMaps(String title, List<MapInfo> maps) {
        open();
        heading.text(title);
        results.showResults(maps.stream().map(MapInfo::getId).collect(Collectors.toList()));
        setContentSize(800, heading.getHeight() + results.getPreferredSize().height + 80);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.VIEW_PAGE;
    }

    @Override
    public int getOrder() {
        return 5;
    }
}
