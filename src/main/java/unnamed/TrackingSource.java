package unnamed;

/**
 * Where a usage event comes from, and the privacy setting that allows it.
 */
public enum TrackingSource {

    EXT_MENU_PLACED(3, 1);

    final int category;
    final int row;

    TrackingSource(int category, int row) {
        this.category = category;
        this.row = row;
    }
}
