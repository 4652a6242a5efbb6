// Stand-in for Forge: the event bus keeps the objects registered with it.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;

public class IEventBus {

  private final List<Object> listeners = new ArrayList<>();

  public void register(Object target) {
    listeners.add(target);
  }
}
