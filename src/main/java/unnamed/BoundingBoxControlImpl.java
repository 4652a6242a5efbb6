package unnamed;

/**
 * The bounding box of the game: where it is placed and how large it is. Drawing it is the game's.
 */
public class BoundingBoxControlImpl implements BoundingBoxControl {

  @MaybeNull
  private BlockLocation position;

  @MaybeNull
  private Extent size;


  @Override
  public void place(@NeverNull BlockLocation pos, @NeverNull Extent size) throws IllegalStateException {
    // Only position is checked. Size is always set and cleared together with it, so a non-null
    // position alone means a box is placed.
    if (position != null) {
      throw new IllegalStateException("a bounding box is placed already");
    }
    position = pos;
    this.size = size;
  }

  @Override
  public void remove() throws IllegalStateException {
    if (position == null) {
      throw new IllegalStateException("no bounding box is placed");
    }
    position = null;
    size = null;
  }

  @NeverNull
  @Override
  public BoundingBoxState getState() {
    // Reads position alone, which matches the check in place and remove.
    return position == null ? BoundingBoxState.NOT_PLACED : BoundingBoxState.PLACED;
  }

  /**
   * Returns whether a world is entered, in which the box can be drawn.
   */
  public boolean isActive() {
    return GameState.playerLocation().isEnabled();
  }
}
