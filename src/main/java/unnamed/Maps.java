package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

/**
 * The catalogue of structure maps and their creators, read from {@code maps.json} in the
 * configuration directory.
 */
public final class Maps {

  private static final Map<Integer, MapInfo> maps = new LinkedHashMap<>();
  private static final Map<Integer, CreatorInfo> creators = new LinkedHashMap<>();


  private Maps() {
  }

  /**
   * Reads the catalogue from the directory; a missing file gives an empty catalogue.
   */
  public static void load(@NeverNull File dir) {
    maps.clear();
    creators.clear();
    File file = new File(dir, "maps.json");
    if (!file.isFile()) {
      return;
    }
    try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      Catalogue catalogue = new Gson().fromJson(in, Catalogue.class);
      catalogue.creators.forEach(c -> creators.put(c.getId(), c));
      catalogue.maps.forEach(m -> maps.put(m.getId(), m));
    } catch (IOException | RuntimeException ex) {
      Backend.errors().report(ex);
    }
  }

  @MaybeNull
  public static MapInfo get(int id) {
    return maps.get(id);
  }

  /**
   * Returns the maps of the catalogue, in its order.
   */
  @NeverNull
  public static List<MapInfo> all() {
    return new ArrayList<>(maps.values());
  }

  public static long stat(@NeverNull String key, int id) {
    return maps.get(id).getStat(key);
  }

  @MaybeNull
  public static CreatorInfo creator(int id) {
    return creators.get(id);
  }

  @NeverNull
  public static String creatorName(int id) {
    CreatorInfo creator = creators.get(id);
    return creator == null ? "?" : creator.getName();
  }

  private static final class Catalogue {
    private List<CreatorInfo> creators = new ArrayList<>();
    private List<MapInfo> maps = new ArrayList<>();
  }
}
