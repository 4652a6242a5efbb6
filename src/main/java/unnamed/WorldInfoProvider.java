package unnamed;

/**
 * Client side access to information about the current world and the player's location in it,
 * backed by the {@link WorldInfoRemote#REMOTE_NAME remote of this name}.
 */
public interface WorldInfoProvider extends ClientService {

  /**
   * @return information about the save of the current world
   * @throws IllegalStateException
   */
  @NeverNull
  WorldSaveInfo getWorldInfo() throws IllegalStateException;

  /**
   * Returns the block position of the player.
   *
   * @return the block position
   * @throws IllegalStateException
   */
  @NeverNull
  BlockLocation getBlockPos() throws IllegalStateException;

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
   * @return whether location updates are enabled
   */
  boolean isEnabled();

  /**
   * @return whether location updates are disabled
   */
  boolean isDisabled();

}
