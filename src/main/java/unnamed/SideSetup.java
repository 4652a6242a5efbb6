package unnamed;

/**
 * Starts the two proxies of the Minecraft side and stores them in the {@link ModContext}.
 */
public class SideSetup {

  public void initialize() {
    CommonProxy common = new CommonProxy();
    common.start();
    SideProxy side = new SideProxy();
    side.start(common.getPort());
    ModContext.setProxies(common, side);
  }
}
