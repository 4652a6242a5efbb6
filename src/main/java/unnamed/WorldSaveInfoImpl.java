/*
 * An immutable pair of a save directory and a seed. Both fields are set once in the constructor,
 * and the getters are final, so subclasses cannot change what they return.
 */
package unnamed;

import java.io.File;

public class WorldSaveInfoImpl implements WorldSaveInfo {

  @NeverNull
  private final File directory;
  private final long seed;


  public WorldSaveInfoImpl(@NeverNull File directory, long seed) {
    this.directory = directory;
    this.seed = seed;
  }

  @NeverNull
  @Override
  public final File getDirectory() {
    return directory;
  }

  @Override
  public final long getSeed() {
    return seed;
  }
}
