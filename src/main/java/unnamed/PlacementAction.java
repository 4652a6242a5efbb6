package unnamed;

/**
 * The last action on a placed structure.
 */
public enum PlacementAction {

  PLACED, REPOSITIONED, REMOVED;


  public int getIndex() {
    return ordinal();
  }
}
