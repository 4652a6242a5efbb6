package unnamed;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

public final class RemoteExporter {

  private RemoteExporter() {
  }

  /**
   * Exports the remote and binds it in the registry under its remote name.
   */
  public static void export(@NeverNull Registry registry, @NeverNull NamedRemote remote) throws RemoteException {
    registry.rebind(remote.getRemoteName(), UnicastRemoteObject.exportObject(remote, 0));
  }
}
