package unnamed;

/**
 * The kinds of views; the window's bar names them by {@code te.<name>}.
 */
public enum ViewType {

    VIEW_SEARCH, VIEW_LIST, VIEW_PLACEMENTS, VIEW_PAGE, VIEW_SETTINGS
}
