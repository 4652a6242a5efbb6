/*
 * Static accessors for the ISM side's services. The error reporter and the two clients are single
 * instances made when the class loads, while launcher and registry are looked up from
 * RemoteContext on every call.
 */
package unnamed;

import java.rmi.registry.Registry;

/**
 * The services of the ISM side.
 */
public final class Backend {

  private static final ErrorReporter errors = new ErrorReporter();
  private static final WorldInfoClient worldInfo = new WorldInfoClient();
  private static final BoundingBoxClient boundingBox = new BoundingBoxClient();


  private Backend() {
  }

  @NeverNull
  public static LoaderServer launcher() {
    return RemoteContext.getLoaderServer();
  }

  @NeverNull
  public static Registry registry() {
    return RemoteContext.getRegistry();
  }

  @NeverNull
  public static ErrorReporter errors() {
    return errors;
  }

  @NeverNull
  public static WorldInfoClient worldInfo() {
    return worldInfo;
  }

  @NeverNull
  public static BoundingBoxClient boundingBox() {
    return boundingBox;
  }
}
