package unnamed;

/**
 * A service of the ISM side that is backed by a remote of the Minecraft side.
 */
public interface ClientService {

  /**
   * Starts the remote on the Minecraft side and looks it up.
   */
  void initialize();
}
