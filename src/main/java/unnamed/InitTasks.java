package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The start tasks of the ISM side, in the order in which they run.
 */
public final class InitTasks {

  public static final List<InitTask> tasks = Arrays.asList(
      new InitTask(() -> Backend.worldInfo().initialize(), "world info"),
      new InitTask(() -> Backend.boundingBox().initialize(), "bounding box"));


  private InitTasks() {
  }
}
