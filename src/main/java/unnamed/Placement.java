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
   *
   * @return the time of the last action
   */
  public long getTime() {
    return time;
  }

  /**
   * Returns whether the structure stands in the world.
   *
   * @return whether it is not removed
   */
  public boolean isActive() {
    return active;
  }
}
