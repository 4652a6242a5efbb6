package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats numbers for display.
 */
public final class Numbers {

    private Numbers() {
    }

    /**
     * Formats the number with grouping, such as 12,345.
     */
    public static String format(long value) {
        return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(value);
    }
}
