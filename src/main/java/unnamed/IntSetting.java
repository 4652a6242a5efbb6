/*
 * Whole-number setting; parse trims the text before Integer.valueOf, and normalize clamps into
 * min..max.
 */
package unnamed;

/**
 * A setting of a whole number in a range.
 */
public class IntSetting extends Setting<Integer> {

    private final int min;
    private final int max;

    public IntSetting(String key, int defaultValue, int min, int max) {
        super(key, defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override
    protected Integer parse(String text) {
        return Integer.valueOf(text.trim());
    }

    @Override
    protected Integer normalize(Integer newValue) {
        // For example, with min 25 and max 250, 300 gives 250 and 10 gives 25.
        return Math.max(min, Math.min(max, newValue));
    }
}
