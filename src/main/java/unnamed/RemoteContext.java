/*
 * Keeps one registry and two remote servers in static fields for the whole JVM; each setter
 * replaces the stored object and each getter returns the one set last.
 */
package unnamed;

import java.rmi.registry.Registry;

/**
 * The registry and the remotes of the ISM side.
 */
public final class RemoteContext {

  /**
   * Each field stays null until its setter runs, so a getter called earlier returns null.
   */
  private static Registry registry;
  private static LoaderServer loaderServer;
  private static IsmServer ismServer;


  private RemoteContext() {
  }

  public static Registry getRegistry() {
    return registry;
  }

  public static void setRegistry(@NeverNull Registry registry) {
    RemoteContext.registry = registry;
  }

  public static LoaderServer getLoaderServer() {
    return loaderServer;
  }

  public static void setLoaderServer(@NeverNull LoaderServer loaderServer) {
    RemoteContext.loaderServer = loaderServer;
  }

  public static IsmServer getIsmServer() {
    return ismServer;
  }

  public static void setIsmServer(@NeverNull IsmServer ismServer) {
    RemoteContext.ismServer = ismServer;
  }
}
