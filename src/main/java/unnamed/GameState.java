package unnamed;

/**
 * The game state that the Minecraft side serves: the player's location and the bounding box.
 */
public final class GameState {

  private static final PlayerLocationImpl playerLocation = new PlayerLocationImpl();
  private static final BoundingBoxControlImpl boundingBox = new BoundingBoxControlImpl();


  private GameState() {
  }

  @NeverNull
  public static PlayerLocationImpl playerLocation() {
    return playerLocation;
  }

  @NeverNull
  public static BoundingBoxControlImpl boundingBox() {
    return boundingBox;
  }

  /**
   * Hands over the world and the player that the game has entered.
   */
  public static void enterWorld(@NeverNull WorldContext context) {
    playerLocation.setWorld(context.getWorld());
    playerLocation.setPlayer(context.getPlayer());
    playerLocation.setEnabled(true);
  }
}
