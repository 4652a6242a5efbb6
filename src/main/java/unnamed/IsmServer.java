package unnamed;

/**
 * The remote of the ISM side, bound in the registry to tell the Minecraft side that it runs.
 */
public class IsmServer implements NamedRemote {

  public static final String REMOTE_NAME = "IsmServer";


  @NeverNull
  @Override
  public String getRemoteName() {
    return REMOTE_NAME;
  }
}
