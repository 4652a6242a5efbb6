// Stand-in for Forge: the event that asks mods to register their blocks and items.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {

  public static class Register<T> extends RegistryEvent {

    private final IForgeRegistry<T> registry;

    public Register(IForgeRegistry<T> registry) {
      this.registry = registry;
    }

    public IForgeRegistry<T> getRegistry() {
      return registry;
    }
  }
}
