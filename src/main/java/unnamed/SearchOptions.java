package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * The options of the map search: source, block count, area, sort and order, and the last query.
 */
public class SearchOptions {

    public final ChoiceSetting sourceSetting = new ChoiceSetting("search.source", 0, "c.projl", "c.titlel", "c.tagsl", "c.urll");
    public final ChoiceSetting blockSetting = new ChoiceSetting("search.blocks", 0, "c.nr", "c.b1l", "c.b2l", "c.b3l", "c.b4l", "c.b5l");
    public final ChoiceSetting areaSetting = new ChoiceSetting("search.area", 0, "c.nr", "c.a1", "c.a2", "c.a3", "c.a4", "c.a5");
    public final ChoiceSetting sortSetting = new ChoiceSetting("search.sort", 0, SortModes.NAME_KEYS);
    public final OrderSetting orderSetting = new OrderSetting("search.descending");

    private static final long[] BLOCK_LIMITS = {Long.MAX_VALUE, 1000, 10000, 100000, 1000000, Long.MAX_VALUE};
    private static final int[] AREA_LIMITS = {Integer.MAX_VALUE, 256, 1024, 4096, 16384, Integer.MAX_VALUE};

    private String query;

    /**
     * Returns the last query, null before the first search.
     */
    public String getQuery() {
        return query;
    }

    /**
     * Sets the options back to their defaults.
     */
    public void reset() {
        sourceSetting.reset();
        blockSetting.reset();
        areaSetting.reset();
        sortSetting.reset();
        orderSetting.reset();
    }

    /**
     * Searches the catalogue and shows the results in the view: the maps whose chosen source
     * holds the query, within the block and area limits, sorted and ordered as chosen, at most
     * the results per page. The query {@code [all]} finds all maps, {@code [random]} all in a
     * random order.
     */
    public void search(SearchView view, String searchQuery, SearchMode mode) {
        query = searchQuery;
        String find = searchQuery.toLowerCase(Locale.ROOT);
        List<MapInfo> found = new ArrayList<>();
        for (MapInfo map : Maps.all()) {
            if (searchQuery.equals("[all]") || searchQuery.equals("[random]") || matches(map, find) && fits(map)) {
                found.add(map);
            }
        }
        if (searchQuery.equals("[random]")) {
            Collections.shuffle(found);
        } else if (sortSetting.getIndex() > 0) {
            found.sort(comparator(sortSetting.getIndex()));
        }
        if (!searchQuery.equals("[random]") && orderSetting.isDescending() != (sortSetting.getIndex() == 0)) {
            Collections.reverse(found);
        }
        view.showResults(searchQuery, limit(found));
    }

    private List<Integer> limit(List<MapInfo> found) {
        return found.stream().limit(AppSettings.resultsPerPage.getValue()).map(MapInfo::getId).collect(Collectors.toList());
    }

    private boolean matches(MapInfo map, String find) {
        String tags = String.join(" ", map.getTags()).toLowerCase(Locale.ROOT);
        String title = map.getTitle().toLowerCase(Locale.ROOT);
        switch (sourceSetting.getIndex()) {
            case 0:
                return title.contains(find) || tags.contains(find);
            case 1:
                return title.contains(find);
            case 2:
                return tags.contains(find);
            default:
                return String.valueOf(map.getPath()).toLowerCase(Locale.ROOT).contains(find);
        }
    }

    private boolean fits(MapInfo map) {
        MapPart part = map.getParts().get(0);
        int b = blockSetting.getIndex();
        int a = areaSetting.getIndex();
        boolean blocks = b == 5 ? part.getBlockCount() > BLOCK_LIMITS[4] : part.getBlockCount() <= BLOCK_LIMITS[b];
        boolean area = a == 5 ? part.getSize().getArea() > AREA_LIMITS[4] : part.getSize().getArea() <= AREA_LIMITS[a];
        return blocks && area;
    }

    private static Comparator<MapInfo> comparator(int sortIndex) {
        if (sortIndex >= 8) {
            return Comparator.comparing(m -> sortIndex == 8 && m.isUpdated() ? m.getUpdated() : String.valueOf(m.getPosted()));
        }
        ToLongFunction<MapInfo> key = m -> sortIndex == 1 ? m.getParts().get(0).getBlockCount()
            : sortIndex == 2 ? m.getParts().get(0).getSize().getArea() : m.getStat(SortModes.STATS[sortIndex]);
        return Comparator.comparingLong(key);
    }
}
