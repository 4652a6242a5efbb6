/*
 * Server side of the world info remote. Each method looks up GameState.playerLocation() again and
 * returns its answer, so an IllegalStateException from that object, such as one thrown for a
 * missing player or world, reaches the caller unchanged.
 */
package unnamed;

public class WorldInfoService implements WorldInfoRemote {

  @NeverNull
  @Override
  public WorldSaveInfo getWorldInfo() throws IllegalStateException {
    return GameState.playerLocation().getWorldInfo();
  }

  @NeverNull
  @Override
  public BlockLocation getBlockPos() throws IllegalStateException {
    return GameState.playerLocation().getBlockPos();
  }

  @Deprecated
  @Override
  public int getRotation() throws IllegalStateException {
    return GameState.playerLocation().getRotation();
  }

  @Deprecated
  @Override
  public int getNextRotation() throws IllegalStateException {
    return GameState.playerLocation().getNextRotation();
  }

  @Override
  public boolean isEnabled() {
    return GameState.playerLocation().isEnabled();
  }

  @Override
  public boolean isDisabled() {
    return GameState.playerLocation().isDisabled();
  }
}
