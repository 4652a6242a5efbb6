package unnamed;

/**
 * The ten sort modes of the search: rank, blocks, area, five statistics, updated and posted.
 */
public final class SortModes {

    /**
     * The text keys of the modes.
     */
    public static final String[] NAME_KEYS = {"i.rnk", "i.blk", "i.are", "i.dls", "i.vws", "i.fav", "i.dia", "i.com", "i.udt", "i.pst"};
    /**
     * The keys of the catalogue's statistics that the modes sort by; null where a mode sorts by something else.
     */
    public static final String[] STATS = {null, null, null, "downloads", "views", "favorites", "diamonds", "comments", null, null};

    private SortModes() {
    }
}
