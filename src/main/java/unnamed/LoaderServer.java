package unnamed;

import java.rmi.RemoteException;

/**
 * Remote of the Minecraft side that starts its other remotes on request of the ISM side.
 */
public interface LoaderServer extends NamedRemote {

  String REMOTE_NAME = "IMCLoaderServer";


  /**
   * Binds the {@link WorldInfoRemote} in the registry.
   */
  void startWorldInfo() throws RemoteException;

  /**
   * Binds the {@link BoundingBoxRemote} in the registry.
   */
  void startBoundingBox() throws RemoteException;

  @NeverNull
  @Override
  default String getRemoteName() throws RemoteException {
    return REMOTE_NAME;
  }
}
