package unnamed;

import java.io.File;
import java.io.Serializable;

/**
 * Basic information about a world save: its directory and its seed.
 */
public interface WorldSaveInfo extends Serializable {

  /**
   * Returns the directory of this world save.
   *
   * @return the directory of this world save
   */
  @NeverNull File getDirectory();

  /**
   * Returns the seed of this world save.
   *
   * @return the seed of this world save
   */
  long getSeed();
}
