package unnamed;

import java.rmi.RemoteException;

public interface BoundingBoxRemote extends NamedRemote {

  /**
   * Name under which this remote is looked up in the registry. getRemoteName returns the same
   * value.
   */
  String REMOTE_NAME = "boundingBox";


  /**
   * Places a bounding box at the specified location and with the specified size.
   *
   * @param pos  position of the new bounding box
   * @param size size of the new bounding box
   */
  void place(@NeverNull BlockLocation pos, @NeverNull Extent size)
      throws IllegalStateException, RemoteException;

  /**
   * Removes the currently placed bounding box.
   */
  void remove() throws IllegalStateException, RemoteException;

  /**
   * Returns whether a bounding box is placed.
   *
   * @return whether a bounding box is placed
   */
  boolean isPlaced() throws RemoteException;

  boolean isActive() throws RemoteException;

  /**
   * Every implementation reports REMOTE_NAME, so it matches the name BoundingBoxClient looks up.
   */
  @NeverNull
  @Override
  default String getRemoteName() throws RemoteException {
    return REMOTE_NAME;
  }

}
