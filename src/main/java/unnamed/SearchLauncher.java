package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Starts a search from outside the search view, and brings the view forward.
 */
public final class SearchLauncher {

    private static final Random RANDOM = new Random();

    private SearchLauncher() {
    }

    /**
     * Searches the query with the filters reset; an empty query searches a random tag of the
     * catalogue.
     */
    public static void launch(String query, ChoiceSetting... filters) {
        List<MapInfo> maps = Maps.all();
        if (query.isEmpty() && !maps.isEmpty()) {
            String[] tags = maps.get(RANDOM.nextInt(maps.size())).getTags();
            query = tags.length == 0 ? "[random]" : tags[RANDOM.nextInt(tags.length)];
        }
        for (ChoiceSetting filter : filters) {
            filter.reset();
        }
        Gui.searchOptions.search(Gui.searchView, query, SearchMode.SEARCH_ALL);
        Gui.show(Gui.searchView);
    }
}
