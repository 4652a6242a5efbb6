package unnamed;

import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * The start tasks of the ISM side, in the order in which they run.
 */
public final class InitTasks {

  /**
   * Run in list order, each reporting its failure under its name; the window task only schedules
   * Gui::open on the Swing thread, so that call gets its own InitTask.
   */
  public static final List<InitTask> tasks = Arrays.asList(
      new InitTask(() -> Backend.worldInfo().initialize(), "world info"),
      new InitTask(() -> Backend.boundingBox().initialize(), "bounding box"),
      new InitTask(InitTasks::loadData, "settings and data"),
      new InitTask(() -> SwingUtilities.invokeLater(new InitTask(Gui::open, "window")::execute), "window"));


  private InitTasks() {
  }

  private static void loadData() {
    // configDir needs Environment.setup to have run first.
    AppSettings.get().load(Environment.configDir());
    Lang.get("te.page", 1, 1);
    Maps.load(Environment.configDir());
    ProjectStore.instance().load(Environment.configDir());
  }
}
