package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Creates the RMI registry on a free loopback port and binds the loader server in it.
 */
public class CommonProxy {

  private int port;


  public void start() {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    try {
      try (ServerSocket probe = new ServerSocket(0, 1, loopback)) {
        port = probe.getLocalPort();
      }
      Registry registry = LocateRegistry.createRegistry(port, null, p -> new ServerSocket(p, 50, loopback));
      RemoteExporter.export(registry, new LoaderService(registry));
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }

  /**
   * Returns the port of the registry.
   */
  public int getPort() {
    return port;
  }
}
