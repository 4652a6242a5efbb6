/*
 * Client side of the world info remote: initialize starts the service and looks up the remote, and
 * every query method forwards to it. Each RemoteException is reported through Backend.errors() and
 * then rethrown as IllegalStateException, so callers only have to handle that one unchecked type,
 * including for the two boolean methods.
 */
package unnamed;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class WorldInfoClient implements WorldInfoProvider {


  private WorldInfoRemote remote;


  @Override
  public void initialize() {
    try {
      // If starting the service or the lookup fails, the error is only reported and remote stays
      // null, so later calls fail in remote().
      Backend.launcher().startWorldInfo();
      remote = (WorldInfoRemote) Backend.registry().lookup(WorldInfoRemote.REMOTE_NAME);
    } catch (RemoteException | NotBoundException ex) {
      Backend.errors().report(ex);
    }
  }

  private WorldInfoRemote remote() {
    // Guards every forwarding call, so a missing remote surfaces as IllegalStateException rather
    // than NullPointerException.
    if (remote == null) {
      throw new IllegalStateException();
    }
    return remote;
  }

  @NeverNull
  @Override
  public WorldSaveInfo getWorldInfo() throws IllegalStateException {
    try {
      return remote().getWorldInfo();
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
      throw new IllegalStateException();
    }
  }

  @NeverNull
  @Override
  public BlockLocation getBlockPos() throws IllegalStateException {
    try {
      return remote().getBlockPos();
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
      throw new IllegalStateException();
    }
  }

  @Deprecated
  @Override
  public int getRotation() throws IllegalStateException {
    try {
      return remote().getRotation();
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
      throw new IllegalStateException();
    }
  }

  @Deprecated
  @Override
  public int getNextRotation() throws IllegalStateException {
    try {
      return remote().getNextRotation();
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isEnabled() {
    try {
      return remote().isEnabled();
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isDisabled() {
    try {
      return remote().isDisabled();
    } catch (RemoteException ex) {
      Backend.errors().report(ex);
      throw new IllegalStateException();
    }
  }
}
