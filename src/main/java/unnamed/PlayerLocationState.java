package unnamed;

/**
 * Information about the current world and the player's location in it.
 */
public interface PlayerLocationState {

  /**
   * Returns information about the save of the current world.
   *
   * @return information about the save of the current world
   * @throws IllegalStateException if no such information is currently available
   */
  @NeverNull WorldSaveInfo getWorldInfo() throws IllegalStateException;

  /**
   * Returns the block position of the player, each coordinate rounded after subtracting 0.5.
   *
   * @return the block position of the player
   * @throws IllegalStateException if no such information is currently available
   */
  @NeverNull BlockLocation getBlockPos() throws IllegalStateException;

  /**
   * Returns the player's yaw quantized to one of four directions, 0 to 3.
   *
   * @return the quantized rotation of the player
   * @throws IllegalStateException if no such information is currently available
   */
  @Deprecated int getRotation() throws IllegalStateException;

  /**
   * Returns the rotation following the current one, modulo 4.
   *
   * @return the next rotation of the player
   * @throws IllegalStateException if no such information is currently available
   */
  @Deprecated int getNextRotation() throws IllegalStateException;

  /**
   * Returns whether location updates are enabled.
   *
   * @return whether location updates are enabled
   */
  boolean isEnabled();

  /**
   * Returns whether location updates are disabled.
   *
   * @return whether location updates are disabled
   */
  boolean isDisabled();
}
