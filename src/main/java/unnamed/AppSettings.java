/*
 * Keeps every registered setting in step with one Properties store that mirrors
 * settings.properties in the directory given to load. Registering a setting restores its stored
 * value at once. Load replaces the store from disk and restores all registered settings again.
 * Changed writes one value into the store and, once load has set the file, rewrites the file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The general settings of ISM, and the store of all settings: {@code settings.properties} in the
 * configuration directory.
 */
public final class AppSettings {

    /**
     * Declared before the setting fields, so in static initialization order the list and the store
     * already exist for any register call made while those fields are created.
     */
    private static final List<Setting<?>> ALL = new ArrayList<>();
    private static final Properties stored = new Properties();
    /**
     * Null until load runs; until then, changed keeps values only in memory.
     */
    private static File file;

    public static final ChoiceSetting openWindow = new ChoiceSetting("openWindow", 0, "te.opWin0", "te.opWin1", "te.opWin2");
    public static final BooleanSetting showTips = new BooleanSetting("showTips", true);
    public static final ChoiceSetting minecraftClosed = new ChoiceSetting("minecraftClosed", 0, "te.mcClosed0", "te.mcClosed1");
    public static final ChoiceSetting explosionDrops = new ChoiceSetting("explosionDrops", 1, "te.drop0", "te.drop1", "te.drop2");
    public static final BooleanSetting survivalDrops = new BooleanSetting("survivalDrops", true);
    public static final BooleanSetting flattenArea = new BooleanSetting("flattenArea", false);
    public static final IntSetting resultsPerPage = new IntSetting("resultsPerPage", 50, 25, 250);
    /**
     * Whether the structure list shows its entries as text only.
     */
    public static final BooleanSetting projectsTextOnly = new BooleanSetting("projectsTextOnly", false);
    /**
     * Whether the placements page shows its entries as text only.
     */
    public static final BooleanSetting placementsTextOnly = new BooleanSetting("placementsTextOnly", false);

    private static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings get() {
        return INSTANCE;
    }

    /**
     * Sets the general settings back to their defaults.
     */
    public void resetToDefaults() {
        // Only these nine settings are reset; any other registered setting keeps its value.
        for (Setting<?> setting : new Setting<?>[] {openWindow, showTips, minecraftClosed, explosionDrops, survivalDrops,
            flattenArea, resultsPerPage, projectsTextOnly, placementsTextOnly}) {
            setting.reset();
        }
    }

    /**
     * Loads the saved settings from the directory, which is where they are saved from now on.
     */
    public void load(File dir) {
        file = new File(dir, "settings.properties");
        // Cleared first so keys from an earlier load do not linger; a read failure is reported,
        // and the settings are still restored from whatever the store holds.
        stored.clear();
        if (file.isFile()) {
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                stored.load(in);
            } catch (IOException ex) {
                Backend.errors().report(ex);
            }
        }
        ALL.forEach(AppSettings::restore);
    }

    static void register(Setting<?> setting) {
        ALL.add(setting);
        restore(setting);
    }

    private static void restore(Setting<?> setting) {
        String text = stored.getProperty(setting.getKey());
        // A key absent from the store leaves the setting at its current value.
        if (text != null) {
            setting.load(text);
        }
    }

    static void changed(Setting<?> setting) {
        stored.setProperty(setting.getKey(), String.valueOf(setting.getValue()));
        if (file == null) {
            return;
        }
        // Every change rewrites the whole file from the store.
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            stored.store(out, "ISM settings");
        } catch (IOException ex) {
            Backend.errors().report(ex);
        }
    }
}
