package unnamed;

import java.rmi.RemoteException;

/**
 * This remote exposes information about the current world and the player's location in it. It is
 * looked up using {@link WorldInfoRemote#REMOTE_NAME} as remote name.
 */
public interface WorldInfoRemote extends NamedRemote {

  /**
   * Registry name that WorldInfoClient uses for its lookup. getRemoteName returns the same value.
   */
  String REMOTE_NAME = "worldInfoManager";


  /**
   * @return information about the save of the current world
   */
  @NeverNull
  WorldSaveInfo getWorldInfo() throws RemoteException, IllegalStateException;

  /**
   * Returns the block position of the player.
   *
   * @return the block position
   */
  @NeverNull
  BlockLocation getBlockPos() throws RemoteException, IllegalStateException;

  /**
   * Returns the player's yaw quantized to one of four directions, 0 to 3.
   *
   * @return the quantized rotation of the player
   * @throws IllegalStateException if no such information is currently available
   */
  @Deprecated
  int getRotation() throws RemoteException, IllegalStateException;

  /**
   * Returns the rotation following the current one, modulo 4.
   *
   * @return the next rotation of the player
   * @throws IllegalStateException if no such information is currently available
   */
  @Deprecated int getNextRotation() throws RemoteException, IllegalStateException;

  /**
   * @return whether location updates are enabled
   */
  boolean isEnabled() throws RemoteException;

  /**
   * @return whether location updates are disabled
   */
  boolean isDisabled() throws RemoteException;

  /**
   * Every implementation reports REMOTE_NAME, so it matches the name WorldInfoClient looks up.
   */
  @NeverNull
  @Override
  default String getRemoteName() throws RemoteException {
    return REMOTE_NAME;
  }
}
