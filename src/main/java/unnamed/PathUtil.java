package unnamed;

import java.io.File;

public final class PathUtil {

  /**
   * The separator of the path's parts on this system.
   */
  public static final String SEPARATOR = File.separator;


  private PathUtil() {
  }
}
