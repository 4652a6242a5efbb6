/*
 * Drives the Swing views of the ISM window without a display, over a temporary configuration with
 * three maps by one creator, one placed project and thirty placements. setUp starts a CommonProxy,
 * looks up its LoaderServer through the RMI registry on the proxy's port, and runs the first two
 * InitTasks. The tests then act through Gui and Navigator and read the results back from the
 * component tree with find, titles and button. Views, options and settings are static and shared
 * between tests, and some tests reset what they changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.util.math.BlockPos;

/**
 * The views of the ISM window, headless, over the real catalogue, records and remotes.
 */
public class WindowTest {

  @BeforeClass
  public static void setUp() throws Exception {
    // Reuses SettingsAndDataTest's setup to get a new temporary home and configuration directory.
    File dir = SettingsAndDataTest.newConfigDir();
    StringBuilder walls = new StringBuilder();
    for (int i = 0; i < 30; i++) {
      // Wall i sits at x = i with a 1 by 2 by 3 size. Every entry starts with a comma, so
      // substring(1) below drops the first one to give a valid JSON array.
      walls.append(",{'name':'Wall ").append(i).append("','position':{'x':").append(i).append(",'y':1,'z':2},'size':{'width':1,'height':2,'length':3}}");
    }
    SettingsAndDataTest.write("maps.json", "{'creators':[{'id':1,'name':'Ann'}],'maps':["
        + "{'id':10,'title':'Castle','creator':1,'images':['file:none'],'tags':['medieval'],'parts':[{'blockCount':25000,'size':{'width':40,'height':30,'length':50}}],'stats':{'views':50}},"
        + "{'id':11,'title':'House','creator':1,'images':['file:none'],'tags':['modern'],'parts':[{'blockCount':800,'size':{'width':10,'height':8,'length':12}}],'stats':{'views':90}},"
        + "{'id':12,'title':'Tower','creator':1,'images':['file:none'],'tags':['medieval'],'parts':[{'blockCount':5000,'size':{'width':12,'height':60,'length':12}}],'stats':{'views':70}}]}");
    SettingsAndDataTest.write("placements.json", "{'projects':[{'projectId':10,'name':'Castle','creatorId':1,'creatorPath':'ann',"
        + "'position':{'x':1,'y':2,'z':3},'size':{'width':4,'height':5,'length':6}}],'placements':[" + walls.substring(1) + "]}");
    AppSettings.get().load(dir);
    Maps.load(dir);
    ProjectStore.instance().load(dir);
    CommonProxy minecraftSide = new CommonProxy();
    minecraftSide.start();
    // The registry is looked up on the port the started proxy reports, and the remote LoaderServer
    // is fetched from it under its REMOTE_NAME.
    RemoteContext.setRegistry(LocateRegistry.getRegistry(minecraftSide.getPort()));
    RemoteContext.setLoaderServer((LoaderServer) RemoteContext.getRegistry().lookup(LoaderServer.REMOTE_NAME));
    // The first two init tasks run in index order, before any test.
    InitTasks.tasks.get(0).execute();
    InitTasks.tasks.get(1).execute();
  }

  /**
   * Walks all descendants depth-first. A matching component that is itself a container is added
   * and then searched too, so nested matches follow their parent in the list.
   */
  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) {
        found.add(type.cast(c));
      }
      if (c instanceof Container) {
        found.addAll(find((Container) c, type));
      }
    }
    return found;
  }

  static List<String> titles(Container container) {
    List<String> titles = new ArrayList<>();
    for (ContentPanel cell : find(container, ContentPanel.class)) {
      // Only cells directly in the container, or in a panel whose parent is a PagedList, count, so
      // cells nested inside other cells are not taken as titles. The title is the cell's first
      // TextLabel.
      if (cell.getParent() == container || cell.getParent().getParent() instanceof PagedList) {
        titles.add(find(cell, TextLabel.class).get(0).getText());
      }
    }
    return titles;
  }

  static ActionButton button(Container container, String key) {
    // Matches the button by its localized text for the key under te.; get throws
    // NoSuchElementException when no button matches.
    return find(container, ActionButton.class).stream().filter(b -> b.getText().equals(Lang.get("te." + key))).findFirst().get();
  }

  static void showSettings(ViewMode tab) throws Exception {
    SwingUtilities.invokeAndWait(() -> Gui.showMode(Gui.settings, tab));
    // This empty second call returns only after the events that showMode queued on the event
    // thread have run, since that queue is processed in order.
    SwingUtilities.invokeAndWait(() -> {
    });
  }

  @Test
  public void searchFiltersSortsAndOrdersAndShowsTheEmptyMessage() {
    SearchOptions options = Gui.searchOptions;
    Gui.show(Gui.searchView);
    // medieval matches Castle and Tower but not House.
    options.search(Gui.searchView, "medieval", SearchMode.SEARCH_ALL);
    assertEquals(Arrays.asList("Castle", "Tower"), titles(Gui.searchView.resultPanel));
    // Sort index 4 puts Tower first; turning the order setting off reverses it back.
    options.sortSetting.setValue(4);
    assertEquals(Arrays.asList("Tower", "Castle"), titles(Gui.searchView.resultPanel));
    options.orderSetting.setValue(false);
    assertEquals(Arrays.asList("Castle", "Tower"), titles(Gui.searchView.resultPanel));
    // Block setting 2 drops Castle, with 25000 blocks, and keeps Tower, with 5000.
    options.blockSetting.setValue(2);
    assertEquals(Arrays.asList("Tower"), titles(Gui.searchView.resultPanel));
    assertTrue(find(Gui.searchView.resultPanel, TextLabel.class).stream().anyMatch(t -> t.getHighlighter().getHighlights().length > 0));

    options.search(Gui.searchView, "zzz", SearchMode.SEARCH_ALL);
    assertTrue(Gui.searchView.emptyMessage.isVisible());
    // Activating the link whose description is mguiAllStrs hides the message and lists all three
    // maps.
    Gui.searchView.emptyMessage.fireHyperlinkUpdate(new HyperlinkEvent(this, HyperlinkEvent.EventType.ACTIVATED, null, "mguiAllStrs"));
    assertFalse(Gui.searchView.emptyMessage.isVisible());
    assertEquals(3, titles(Gui.searchView.resultPanel).size());
    // Resets the shared options so that later searches start from the defaults.
    options.reset();
  }

  @Test
  public void tagCreatorAndMapPagesShowTheirMaps() {
    Navigator.searcher.search(Navigator.tagSearchPage, "modern");
    assertEquals(Arrays.asList("House"), titles(find(Navigator.tagSearchPage, ResultListPanel.class).get(0)));
    // All three maps belong to creator 1.
    Navigator.openCreator(Maps.creator(1));
    assertEquals(3, titles(find(Navigator.creatorPage, ResultListPanel.class).get(0)).size());
    Navigator.openMap(Maps.get(12));
    assertTrue(find(Navigator.mapPage, TextLabel.class).get(0).getText().startsWith("Tower"));
  }

  @Test
  public void placementsArePagedFilteredAndShownAsTextOnly() {
    Gui.show(Navigator.placementsPage);
    PagedList list = find(Navigator.placementsPage, PagedList.class).get(0);
    // All 30 walls fit on one page until the page size drops to 25.
    assertEquals(30, titles(list).size());
    AppSettings.resultsPerPage.setValue(25);
    assertEquals(25, titles(list).size());
    assertFalse(list.previousButton.isEnabled());
    list.nextButton.doClick();
    // Page 2 holds the last 30 - 25 = 5 walls, and both arrow buttons follow the page position.
    assertEquals(Arrays.asList("Wall 25", "Wall 26", "Wall 27", "Wall 28", "Wall 29"), titles(list));
    assertEquals(Lang.get("te.page", 2, 2), list.pageLabel.getText());
    assertFalse(list.nextButton.isEnabled());

    JTextField filter = find(list, JTextField.class).get(0);
    filter.setText("wall 1");
    filter.postActionEvent();
    // The filter ignores case: wall 1 finds Wall 1 and Wall 10 to Wall 19, 11 in all.
    assertEquals(Arrays.asList("Wall 1", "Wall 10", "Wall 11", "Wall 12", "Wall 13", "Wall 14", "Wall 15", "Wall 16", "Wall 17", "Wall 18", "Wall 19"), titles(list));
    AppSettings.placementsTextOnly.setValue(true);
    // In text-only mode each of the 11 rows is a LayeredPanel with one component in layer 1.
    assertEquals(11, find(list, LayeredPanel.class).size());
    assertEquals(1, find(list, LayeredPanel.class).get(0).getComponentsInLayer(1).length);
    AppSettings.placementsTextOnly.setValue(false);
    Gui.show(Gui.listView);
    AppSettings.projectsTextOnly.setValue(true);
    assertEquals(1, find(Gui.listView, LayeredPanel.class).get(0).getComponentsInLayer(1).length);
    AppSettings.projectsTextOnly.setValue(false);
  }

  @Test
  public void repositionAndRemovalUpdateTheRecordWhileTheBoxMarksTheArea() throws Exception {
    PlacedProject castle = ProjectStore.instance().getProjects().get(0);
    // Castle is the only project. With no world entered, the reposition button is disabled and the
    // second label shows te.noWorld.
    Navigator.repositionPage.setEntry(castle);
    Gui.show(Navigator.repositionPage);
    assertFalse(button(Navigator.repositionPage, "repos").isEnabled());
    assertEquals(Lang.get("te.noWorld"), find(Navigator.repositionPage, TextLabel.class).get(1).getText());

    // Enters a world with the player at 7, 70, -7; showing the page again places the bounding box.
    GameState.enterWorld(de.dravonor.ism.IsmStartTest.context(1, new BlockPos(7, 70, -7), 0));
    Gui.show(Navigator.repositionPage);
    assertEquals(BoundingBoxState.PLACED, GameState.boundingBox().getState());
    // Clicking reposition removes the box, marks the record REPOSITIONED, moves it to the player's
    // z of -7, and writes the pretty-printed file at once.
    button(Navigator.repositionPage, "repos").doClick();
    assertEquals(BoundingBoxState.NOT_PLACED, GameState.boundingBox().getState());
    assertEquals(PlacementAction.REPOSITIONED, castle.getAction());
    assertEquals(-7, castle.getPosition().getZ());
    assertTrue(SettingsAndDataTest.read("placements.json").contains("      \"action\": \"REPOSITIONED\","));

    // Index 3 is Wall 3, at x 3. Removal clears its active flag but leaves its position.
    Placement wall = ProjectStore.instance().getPlacements().get(3);
    Navigator.removalPage.setEntry(wall);
    Gui.show(Navigator.removalPage);
    button(Navigator.removalPage, "remove").doClick();
    assertFalse(wall.isActive());
    assertEquals(3, wall.getPosition().getX());
  }

  @Test
  public void settingsDropdownsPresetsAndMenusChangeWhatTheyBind() throws Exception {
    showSettings(ViewMode.SETTINGS_SEARCH);
    // Index 3 in the sort selector goes straight to the shared sortSetting and leaves the source
    // at 0.
    find(Gui.settings, SortSelector.class).get(0).setSelectedIndex(3);
    assertEquals(3, Gui.searchOptions.sortSetting.getIndex());
    assertEquals(0, Gui.searchOptions.sourceSetting.getIndex());
    Gui.searchOptions.search(Gui.searchView, "castle", SearchMode.SEARCH_ALL);
    // After the search the settings page is shown again, and advSearch then leads to results that
    // hold only Castle.
    showSettings(ViewMode.SETTINGS_SEARCH);
    button(Gui.settings, "advSearch").doClick();
    assertEquals(Arrays.asList("Castle"), titles(Gui.searchView.resultPanel));

    showSettings(ViewMode.SETTINGS_PRIVACY);
    DropDown presets = find(Gui.settings, DropDown.class).get(0);
    // Preset index 1 turns on the value at row 1, column 3 of privacy tab 3.
    presets.setSelectedIndex(1);
    assertEquals(true, PrivacySettings.tabValues[3].getValueAt(1, 3));
    Gui.show(Gui.listView);
    // The second ContentPanel in the list view carries a popup menu. Clicking its Open Ann entry
    // writes the first line of the fresh usage.log.
    EntryMenu menu = (EntryMenu) find(Gui.listView, ContentPanel.class).get(1).getComponentPopupMenu();
    find(menu, MenuEntry.class).stream().filter(m -> m.getText().startsWith("Open Ann")).findFirst().get().doClick();
    assertEquals(1, SettingsAndDataTest.read("usage.log").size());

    // Changing one cell by hand matches no preset, so the dropdown goes to index 0 and the level
    // to 3.
    PrivacySettings.tabValues[3].setValueAt(false, 1, 3);
    assertEquals(0, presets.getSelectedIndex());
    assertEquals(3, (int) PrivacyPreset.level.getValue());
  }
}
