package unnamed;

import java.util.Locale;

/**
 * The kinds of operating system.
 */
public enum OperatingSystem {

  OS_WINDOWS, OS_MAC, OS_OTHER;


  /**
   * Returns the operating system this program runs on.
   */
  @NeverNull
  public static OperatingSystem current() {
    String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
    if (name.startsWith("windows")) {
      return OS_WINDOWS;
    }
    return name.startsWith("mac") ? OS_MAC : OS_OTHER;
  }
}
