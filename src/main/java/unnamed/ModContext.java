/*
 * Keeps static references to the version info, the side setup and both proxies, set by the mod's
 * loading code, so that other code can look them up later.
 */
package unnamed;

/**
 * Holds what the Minecraft side of the mod sets up when it is loaded.
 */
public final class ModContext {

  private static VersionInfo versionInfo;
  private static SideSetup sideSetup;
  private static CommonProxy commonProxy;
  private static SideProxy sideProxy;


  private ModContext() {
  }

  public static void setVersionInfo(@NeverNull VersionInfo info) {
    versionInfo = info;
  }

  public static void setSideSetup(@NeverNull SideSetup setup) {
    sideSetup = setup;
  }

  /**
   * Returns the side setup that setSideSetup stored, or null before that call.
   */
  @NeverNull
  public static SideSetup getInitializer() {
    return sideSetup;
  }

  /**
   * Package-private, so only code in this package sets the proxies, and both are set together.
   */
  static void setProxies(@NeverNull CommonProxy common, @NeverNull SideProxy side) {
    commonProxy = common;
    sideProxy = side;
  }

  public static CommonProxy getCommonProxy() {
    return commonProxy;
  }

  public static SideProxy getSideProxy() {
    return sideProxy;
  }
}
