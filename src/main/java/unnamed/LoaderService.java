/*
 * Serves the loader remote's start requests by exporting a new world-info or bounding-box service
 * into the registry that was given to the constructor.
 */
package unnamed;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;

public class LoaderService implements LoaderServer {

  @NeverNull
  private final Registry registry;


  public LoaderService(@NeverNull Registry registry) {
    this.registry = registry;
  }

  @Override
  public void startWorldInfo() throws RemoteException {
    // Each call creates a new service instance before exporting it.
    RemoteExporter.export(registry, new WorldInfoService());
  }

  @Override
  public void startBoundingBox() throws RemoteException {
    RemoteExporter.export(registry, new BoundingBoxService());
  }
}
