// Stand-in for Minecraft: a world, with its seed.
package net.minecraft.world;

public class World {

  private final long seed;

  public World(long seed) {
    this.seed = seed;
  }

  /** Returns the seed. */
  public long func_72905_C() {
    return seed;
  }
}
