package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A setting: a value with a default, whose listeners hear each change; it is saved on change.
 */
public abstract class Setting<T> {

    private final String key;
    private final T defaultValue;
    private T value;
    private final List<Consumer<Setting<T>>> listeners = new ArrayList<>();

    /**
     * Creates a new setting and registers it for loading and saving.
     */
    protected Setting(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        AppSettings.register(this);
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    /**
     * Sets the value; a change is heard by the listeners and saved.
     */
    public void setValue(T newValue) {
        newValue = normalize(newValue);
        if (!newValue.equals(value)) {
            value = newValue;
            listeners.forEach(listener -> listener.accept(this));
            AppSettings.changed(this);
        }
    }

    /**
     * Sets the value back to the default.
     */
    public void reset() {
        setValue(defaultValue);
    }

    public void addListener(Consumer<Setting<T>> listener) {
        listeners.add(listener);
    }

    /**
     * Sets the value from its saved text, without telling the listeners; a bad text is ignored.
     */
    void load(String text) {
        try {
            value = parse(text);
        } catch (IllegalArgumentException ex) {
            value = defaultValue;
        }
    }

    /**
     * Returns the value that the text saves.
     */
    protected abstract T parse(String text);

    /**
     * Returns the value brought into the setting's range.
     */
    protected T normalize(T newValue) {
        return newValue;
    }
}
