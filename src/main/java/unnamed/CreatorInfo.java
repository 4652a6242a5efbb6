package unnamed;

/**
 * A creator of maps, from the catalogue.
 */
public class CreatorInfo {

  private int id;
  private String name;
  private String path;


  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the creator's path on planetminecraft.
   */
  public String getPath() {
    return path;
  }
}
