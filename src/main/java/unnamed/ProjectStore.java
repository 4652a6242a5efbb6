/*
 * Holds one shared set of placement records, loaded from placements.json in a given directory and
 * written back to it by save. load must run before save, because save writes to the file that load
 * chose. A missing or unreadable file leaves empty records, and read errors are reported rather
 * than thrown. getProjects and getPlacements return the live lists, so changes made to them are
 * written on the next save.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The structures that the user has placed, read from and saved to {@code placements.json} in the
 * configuration directory.
 */
public final class ProjectStore {

  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  private static final ProjectStore INSTANCE = new ProjectStore();

  private File file;
  private Records records = new Records();


  private ProjectStore() {
  }

  @NeverNull
  public static ProjectStore instance() {
    return INSTANCE;
  }

  /**
   * Reads the records from the directory, where they are saved from now on.
   */
  public void load(@NeverNull File dir) {
    file = new File(dir, "placements.json");
    // Reset first, so a failed or empty read leaves empty records instead of those from an earlier
    // directory.
    records = new Records();
    if (!file.isFile()) {
      return;
    }
    try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      Records read = GSON.fromJson(in, Records.class);
      // Gson gives null for an empty file.
      if (read != null) {
        records = read;
      }
    } catch (IOException | RuntimeException ex) {
      Backend.errors().report(ex);
    }
  }

  @NeverNull
  public List<PlacedProject> getProjects() {
    return records.projects;
  }

  @NeverNull
  public List<Placement> getPlacements() {
    return records.placements;
  }

  /**
   * Saves the records.
   */
  public void save() {
    try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
      GSON.toJson(records, out);
    } catch (IOException ex) {
      Backend.errors().report(ex);
    }
  }

  private static final class Records {
    /**
     * Field names are the JSON keys.
     */
    private List<PlacedProject> projects = new ArrayList<>();
    private List<Placement> placements = new ArrayList<>();
  }
}
