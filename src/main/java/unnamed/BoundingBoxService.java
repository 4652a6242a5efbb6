/*
 * Serves the bounding-box remote interface by forwarding each call to the shared control from
 * GameState; isPlaced is true only while that control's state is PLACED.
 */
package unnamed;

public class BoundingBoxService implements BoundingBoxRemote {

  @Override
  public void place(@NeverNull BlockLocation pos, @NeverNull Extent size) throws IllegalStateException {
    GameState.boundingBox().place(pos, size);
  }

  @Override
  public void remove() throws IllegalStateException {
    GameState.boundingBox().remove();
  }

  @Override
  public boolean isPlaced() {
    return GameState.boundingBox().getState() == BoundingBoxState.PLACED;
  }

  @Override
  public boolean isActive() {
    return GameState.boundingBox().isActive();
  }
}
