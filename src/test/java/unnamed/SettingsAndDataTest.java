/*
 * Points the user home at a temporary directory, writes maps.json and placements.json there, and
 * loads the catalogue, project store and settings from it. The tests then check that settings,
 * privacy levels and the stored records save and load back. State is static and shared between the
 * tests, and WindowTest reuses newConfigDir, write and read to set up a directory of its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Settings, privacy and the data files, in a configuration directory of their own.
 */
public class SettingsAndDataTest {

  /**
   * Configuration directory of the latest newConfigDir call; write and read resolve file names
   * against it.
   */
  static File dir;

  static File newConfigDir() throws Exception {
    // user.home is set before Environment.setup runs, so a fresh temporary home is already in
    // place when the configuration directory is set up.
    System.setProperty("user.home", Files.createTempDirectory("ism-home").toString());
    Environment.setup(new ModDirectories() {
      @Override
      public String getModId() {
        return "ism";
      }
    });
    return dir = Environment.configDir();
  }

  @BeforeClass
  public static void setUp() throws Exception {
    newConfigDir();
    // Quoted with single quotes for readability; write turns them into double quotes.
    write("maps.json", "{'creators':[{'id':7,'name':'Ann','path':'ann'}],'maps':[{'id':3,'title':'Castle','creator':7,"
        + "'tags':['medieval'],'parts':[{'blockCount':1500,'size':{'width':10,'height':4,'length':12}}],'stats':{'views':42}}]}");
    write("placements.json", "{'projects':[{'projectId':3,'name':'Castle','creatorId':7,'blockCount':1500,'action':'REPOSITIONED',"
        + "'position':{'x':1,'y':64,'z':-2},'size':{'width':10,'height':4,'length':12}}],'placements':[{'name':'Wall','active':false}]}");
    Maps.load(dir);
    ProjectStore.instance().load(dir);
    AppSettings.get().load(dir);
  }

  static void write(String name, String json) throws Exception {
    // Every single quote is replaced, so the JSON text can hold no literal apostrophe; an existing
    // file is overwritten.
    Files.write(new File(dir, name).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
  }

  static List<String> read(String name) throws Exception {
    return Files.readAllLines(new File(dir, name).toPath());
  }

  @Test
  public void changedSettingIsSavedAndLoadedBackAndDefaultsReturn() throws Exception {
    // Setting 1000 reads back as 250, the highest value this setting keeps.
    AppSettings.resultsPerPage.setValue(1000);
    assertEquals(250, (int) AppSettings.resultsPerPage.getValue());
    AppSettings.minecraftClosed.setValue(1);
    // Each setValue is expected to reach settings.properties without an explicit save.
    assertTrue(read("settings.properties").containsAll(Arrays.asList("resultsPerPage=250", "minecraftClosed=1")));

    write("settings.properties", "resultsPerPage=75\nshowTips=false\n");
    // Reloading picks up the hand-written file, giving 75 and false.
    AppSettings.get().load(dir);
    assertEquals(75, (int) AppSettings.resultsPerPage.getValue());
    assertFalse(AppSettings.showTips.getValue());

    // The reset restores 50, true and index 0, and it rewrites the file as well.
    AppSettings.get().resetToDefaults();
    assertEquals(50, (int) AppSettings.resultsPerPage.getValue());
    assertTrue(AppSettings.showTips.getValue());
    assertEquals(0, AppSettings.minecraftClosed.getIndex());
    assertTrue(read("settings.properties").contains("resultsPerPage=50"));
  }

  @Test
  public void privacyPresetDecidesWhatTheTrackerRecords() throws Exception {
    File log = new File(dir, "usage.log");
    PrivacyPreset.apply(0);
    UsageTracker.track("pmc/creator/ann", "Ann", TrackingSource.EXT_MENU_PLACED);
    // Preset 0 records nothing, and the log file is not even created.
    assertFalse(log.exists());

    PrivacyPreset.apply(2);
    assertTrue(PrivacySettings.allowed[0][0].getValue());
    UsageTracker.track("pmc/creator/ann", "Ann", TrackingSource.EXT_MENU_PLACED);
    assertEquals(1, read("usage.log").size());
    // Each record is one line that ends in the source, key and name, joined by tabs.
    assertTrue(read("usage.log").get(0).endsWith("EXT_MENU_PLACED\tpmc/creator/ann\tAnn"));

    PrivacySettings.edit(3, 1, false);
    // Editing a single privacy value moves the level to 3, and the next track adds no line.
    assertEquals(3, (int) PrivacyPreset.level.getValue());
    UsageTracker.track("pmc/creator/ann", "Ann", TrackingSource.EXT_MENU_PLACED);
    assertEquals(1, read("usage.log").size());
  }

  @Test
  public void catalogueAndPlacementsLoadFromJson() throws Exception {
    MapInfo map = Maps.get(3);
    assertEquals("Castle", map.getTitle());
    assertEquals("Ann", map.getCreator().getName());
    assertEquals("Ann", Maps.creatorName(7));
    assertEquals(42, Maps.stat("views", 3));
    // A stat missing from the map's entry reads as 0.
    assertEquals(0, Maps.stat("downloads", 3));
    // Area 120 is width 10 times length 12; the height of 4 is left out.
    assertEquals(120, map.getParts().get(0).getSize().getArea());

    PlacedProject project = ProjectStore.instance().getProjects().get(0);
    assertEquals(1, project.getAction().getIndex());
    assertEquals(-2, project.getPosition().getZ());
    // The project counts as active even though its JSON has no active field, while the placement's
    // explicit false is kept.
    assertTrue(project.isActive());
    assertEquals(PlacementSource.SRC_PROJECT, project.getSource());
    assertFalse(ProjectStore.instance().getPlacements().get(0).isActive());

    // A save followed by a reload keeps the name and the length of 12.
    ProjectStore.instance().save();
    ProjectStore.instance().load(dir);
    assertEquals("Castle", ProjectStore.instance().getProjects().get(0).getName());
    assertEquals(12, ProjectStore.instance().getProjects().get(0).getSize().getLength());
    write("placements.json", "");
    // An empty placements.json loads as an empty project list rather than failing.
    ProjectStore.instance().load(dir);
    assertTrue(ProjectStore.instance().getProjects().isEmpty());
  }
}
