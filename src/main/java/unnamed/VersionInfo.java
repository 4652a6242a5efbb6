package unnamed;

/**
 * The versions of Minecraft and of the mod.
 */
public class VersionInfo {

  @NeverNull
  private final String minecraftVersion;
  @NeverNull
  private final String modVersion;


  /**
   * Both values are stored as given and are not checked for null.
   */
  public VersionInfo(@NeverNull String minecraftVersion, @NeverNull String modVersion) {
    this.minecraftVersion = minecraftVersion;
    this.modVersion = modVersion;
  }

}
