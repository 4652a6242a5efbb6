package unnamed;

/**
 * The options of the map search: source, block count, area, sort and order, and the last query.
 */
public class SearchOptions {

    public final ChoiceSetting sourceSetting = new ChoiceSetting("search.source", 0, "c.projl", "c.titlel", "c.tagsl", "c.urll");
    public final ChoiceSetting blockSetting = new ChoiceSetting("search.blocks", 0, "c.nr", "c.b1l", "c.b2l", "c.b3l", "c.b4l", "c.b5l");
    public final ChoiceSetting areaSetting = new ChoiceSetting("search.area", 0, "c.nr", "c.a1", "c.a2", "c.a3", "c.a4", "c.a5");
    public final ChoiceSetting sortSetting = new ChoiceSetting("search.sort", 0, SortModes.NAME_KEYS);
    public final OrderSetting orderSetting = new OrderSetting("search.descending");

    private String query;

    /**
     * Returns the last query, null before the first search.
     *
     * @return the last query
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
}
