// Stand-in for Forge: a registry of game objects.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {

  void register(V value);
}
