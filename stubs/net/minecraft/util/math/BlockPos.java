// Stand-in for Minecraft: a block position.
package net.minecraft.util.math;

/**
 * No equals, unlike Minecraft.
 */
public class BlockPos {

  private final int x;
  private final int y;
  private final int z;

  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /** Returns x. */
  public int func_177958_n() {
    return x;
  }

  /** Returns y. */
  public int func_177956_o() {
    return y;
  }

  /** Returns z. */
  public int func_177952_p() {
    return z;
  }
}
