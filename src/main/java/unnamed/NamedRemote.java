package unnamed;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A remote that is bound in the registry under its own name.
 */
public interface NamedRemote extends Remote {

  @NeverNull
  String getRemoteName() throws RemoteException;
}
