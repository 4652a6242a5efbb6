package unnamed;

import java.io.File;

/**
 * The directories of the ISM side.
 */
public final class Environment {

  private static ModDirectories directories;


  private Environment() {
  }

  /**
   * Keeps the directories and creates the configuration directory.
   */
  public static void setup(@NeverNull ModDirectories dirs) {
    directories = dirs;
    File config = dirs.getConfigDir();
    if (!config.isDirectory() && !config.mkdirs()) {
      throw new IllegalStateException("cannot create " + config);
    }
  }

  /**
   * Returns the configuration directory, in which the settings and the data files lie.
   */
  @NeverNull
  public static File configDir() {
    return directories.getConfigDir();
  }
}
