package unnamed;

import java.awt.Color;

/**
 * The colors of the cells of a result list.
 */
public enum ColorScheme {

    LIGHT(Theme.panelColor());

    final Color cell;

    ColorScheme(Color cell) {
        this.cell = cell;
    }
}
