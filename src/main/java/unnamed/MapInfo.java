package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A structure map of the catalogue.
 */
public class MapInfo {

  private int id;
  private String title;
  private int creator;
  private String path;
  private String[] tags = new String[0];
  private String[] images = new String[0];
  private List<MapPart> parts = Collections.emptyList();
  private String posted;
  private String updated;
  private Map<String, Long> stats = Collections.emptyMap();


  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  @MaybeNull
  public CreatorInfo getCreator() {
    return Maps.creator(creator);
  }

  /**
   * Returns the map's path on planetminecraft.
   */
  public String getPath() {
    return path;
  }

  public String[] getTags() {
    return tags;
  }

  /**
   * Returns the addresses of the map's images, the preview first.
   */
  public String[] getImages() {
    return images;
  }

  public List<MapPart> getParts() {
    return parts;
  }

  public String getPosted() {
    return posted;
  }

  public boolean isUpdated() {
    return updated != null;
  }

  public String getUpdated() {
    return updated;
  }

  /**
   * Returns a statistic of the map, 0 where the catalogue has none.
   */
  public long getStat(String key) {
    return stats.getOrDefault(key, 0L);
  }
}
