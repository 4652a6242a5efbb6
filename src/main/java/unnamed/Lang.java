package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the ISM window, from the English bundle {@code lang.properties}.
 */
public final class Lang {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("lang");

    private Lang() {
    }

    /**
     * Returns the text of the key, formatted with the arguments; a missing key gives the key.
     */
    public static String get(String key, Object... args) {
        try {
            return String.format(BUNDLE.getString(key), args);
        } catch (MissingResourceException ex) {
            return key;
        }
    }

    /**
     * Returns the texts of the prefixed keys.
     */
    public static String[] getAll(String prefix, String[] keys) {
        String[] texts = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            texts[i] = get(prefix + keys[i]);
        }
        return texts;
    }
}
