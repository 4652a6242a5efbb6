package unnamed;

/**
 * How a search goes through the catalogue: all of it.
 */
public enum SearchMode {

    SEARCH_ALL
}
