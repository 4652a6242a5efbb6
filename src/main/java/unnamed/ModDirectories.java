package unnamed;

import java.io.File;

/**
 * The directories of a mod.
 */
public abstract class ModDirectories {

  @NeverNull
  public abstract String getModId();

  /**
   * Returns the configuration directory: the mod's folder in the application data directory.
   */
  @NeverNull
  public File getConfigDir() {
    return new File(appDataDir(), getModId());
  }

  @NeverNull
  private static File appDataDir() {
    OperatingSystem os = OperatingSystem.current();
    String home = System.getProperty("user.home");
    if (os == OperatingSystem.OS_WINDOWS && System.getenv("APPDATA") != null) {
      return new File(System.getenv("APPDATA"));
    } else if (os == OperatingSystem.OS_MAC) {
      return new File(home, "Library" + PathUtil.SEPARATOR + "Application Support");
    }
    return new File(home);
  }
}
