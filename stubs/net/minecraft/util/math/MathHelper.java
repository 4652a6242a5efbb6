// Stand-in for Minecraft: math helpers.
package net.minecraft.util.math;

public class MathHelper {

  /** Returns the floor of the value. */
  public static int func_76128_c(double value) {
    return (int) Math.floor(value);
  }
}
