package unnamed;

/**
 * The order of the search results: descending or ascending.
 */
public class OrderSetting extends BooleanSetting {

    public OrderSetting(String key) {
        super(key, true);
    }

    public boolean isDescending() {
        return getValue();
    }
}
