/*
 * Forwards bounding box calls to a remote looked up in the backend registry and reports every
 * RemoteException through Backend.errors(). initialize has to run first: it starts the service and
 * fills remote, which place, remove and getState then use without a null check.
 */
package unnamed;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class BoundingBoxClient implements BoundingBoxHandler {

  private BoundingBoxRemote remote;


  /**
   * Starts the bounding box service and looks up its remote.
   */
  @Override
  public void initialize() {
    try {
      Backend.launcher().startBoundingBox();
      remote = (BoundingBoxRemote) Backend.registry().lookup(BoundingBoxRemote.REMOTE_NAME);
    } catch (RemoteException | NotBoundException ex) {
      Backend.errors().report(ex);
    }
  }

  @Override
  public void place(@NeverNull BlockLocation pos, @NeverNull Extent size)
      throws IllegalStateException {
    try {
      remote.place(pos, size);
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
    }
  }

  @Override
  public void remove() throws IllegalStateException {
    try {
      remote.remove();
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
    }
  }

  @NeverNull
  @Override
  public UidProvider getState() {
    try {
      // Maps the remote's boolean onto the two BoundingBoxState constants. After a reported
      // failure there is no state to return, so an IllegalArgumentException is thrown instead.
      return remote.isPlaced() ? BoundingBoxState.PLACED : BoundingBoxState.NOT_PLACED;
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
      throw new IllegalArgumentException();
    }
  }

}
