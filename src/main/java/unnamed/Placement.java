package unnamed;

/**
 * A structure placed in the world.
 */
public class Placement {

  private String name;
  private String description = "";
  private Extent size;
  private long blockCount;
  private BlockLocationImpl position;
  private PlacementAction action = PlacementAction.PLACED;
  private long time;
  private boolean active = true;


  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public Extent getSize() {
    return size;
  }

  public long getBlockCount() {
    return blockCount;
  }

  public BlockLocation getPosition() {
    return position;
  }

  public PlacementAction getAction() {
    return action;
  }

  /**
   * Returns when the last action was, in milliseconds since 1970.
   */
  public long getTime() {
    return time;
  }

  /**
   * Returns whether the structure stands in the world.
   */
  public boolean isActive() {
    return active;
  }

  /**
   * Records an action on the structure, now, at the position.
   */
  void record(@NeverNull PlacementAction newAction, @NeverNull BlockLocation at) {
    action = newAction;
    time = System.currentTimeMillis();
    active = newAction != PlacementAction.REMOVED;
    position = new BlockLocationImpl(at.getX(), at.getY(), at.getZ());
  }
}
