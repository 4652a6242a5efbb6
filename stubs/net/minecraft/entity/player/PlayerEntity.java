// Stand-in for Minecraft: the player, with its position and yaw.
package net.minecraft.entity.player;

import net.minecraft.util.math.BlockPos;

public class PlayerEntity {

  /** The yaw in degrees. */
  public float field_70177_z;
  /**
   * Fixed, unlike Minecraft's player.
   */
  private final BlockPos position;

  public PlayerEntity(BlockPos position, float yaw) {
    this.position = position;
    this.field_70177_z = yaw;
  }

  /** Returns the block position of the player. */
  public BlockPos func_180425_c() {
    return position;
  }
}
