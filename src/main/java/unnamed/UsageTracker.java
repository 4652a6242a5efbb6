package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;

/**
 * Records usage events where the privacy settings allow them. The analytics service is not part of
 * ISM: this stand-in records the events to {@code usage.log} in the configuration directory.
 */
public final class UsageTracker {

    private UsageTracker() {
    }

    /**
     * Records the event, if the privacy settings allow its source.
     */
    public static void track(String path, String title, TrackingSource source) {
        if (!PrivacySettings.allowed[source.category][source.row].getValue()) {
            return;
        }
        String line = System.currentTimeMillis() + "\t" + source + "\t" + path + "\t" + title;
        try {
            Files.write(new File(Environment.configDir(), "usage.log").toPath(), Collections.singletonList(line),
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ex) {
            Backend.errors().report(ex);
        }
    }
}
