package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Launches the ISM side in a JVM of its own, handing it the port of the registry.
 */
public class SideProxy {

  private Process process;


  public void start(int port) {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    try {
      process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
          "de.dravonor.ism.ISMStarter", String.valueOf(port)).inheritIO().start();
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }

  /**
   * Waits until the ISM side has ended.
   */
  public int waitFor() throws InterruptedException {
    return process.waitFor();
  }
}
