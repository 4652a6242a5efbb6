/*
 * Fills and shows shared map-list pages: one map with its details, a creator's maps, or the maps
 * with a tag, each filtered from the whole catalogue. The pages are static single instances, so
 * each open replaces that page's earlier content before Gui.show displays it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

/**
 * Opens the pages of the ISM window.
 */
public final class Navigator {

    public static final MapListPage tagSearchPage = new MapListPage();
    public static final MapListPage creatorPage = new MapListPage();
    public static final MapListPage mapPage = new MapListPage();
    public static final EntryListView placementsPage = new EntryListView(false);
    public static final PlacementPage repositionPage = new PlacementPage(false);
    public static final PlacementPage removalPage = new PlacementPage(true);
    public static final Searcher searcher = new Searcher();

    private Navigator() {
    }

    public static void show(View view) {
        Gui.show(view);
    }

    /**
     * Shows the page of the map: its card and its details.
     */
    public static void openMap(@MaybeNull MapInfo map) {
        if (map != null) {
            // The map must have at least one part, and only the first part supplies the block
            // count and size shown.
            MapPart part = map.getParts().get(0);
            // The arguments follow te.mapInfo's order: title, posted, update or "-", part count,
            // grouped block count, width, height, length, then downloads, views and favorites,
            // each 0 when the catalogue has none.
            mapPage.showMaps(Lang.get("te.mapInfo", map.getTitle(), map.getPosted(), map.isUpdated() ? map.getUpdated() : "-",
                map.getParts().size(), Numbers.format(part.getBlockCount()), part.getSize().getWidth(), part.getSize().getHeight(),
                part.getSize().getLength(), map.getStat("downloads"), map.getStat("views"), map.getStat("favorites")),
                Collections.singletonList(map));
            show(mapPage);
        }
    }

    /**
     * Shows the maps of the creator.
     */
    public static void openCreator(@MaybeNull CreatorInfo creator) {
        if (creator != null) {
            // Maps are matched by identity against the CreatorInfo held by the catalogue, so a
            // creator object that was not taken from Maps matches none.
            creatorPage.showMaps(Lang.get("te.creMaps", creator.getName()),
                Maps.all().stream().filter(m -> m.getCreator() == creator).collect(Collectors.toList()));
            show(creatorPage);
        }
    }

    /**
     * Searches the maps with a tag.
     */
    public static final class Searcher {

        /**
         * The caller chooses which MapListPage receives the results.
         */
        public void search(MapListPage page, String tag) {
            // A tag matches only by exact equality through List.contains, and catalogue order is
            // kept.
            page.showMaps(Lang.get("te.tagMaps", tag),
                Maps.all().stream().filter(m -> Arrays.asList(m.getTags()).contains(tag)).collect(Collectors.toList()));
            show(page);
        }
    }
}
