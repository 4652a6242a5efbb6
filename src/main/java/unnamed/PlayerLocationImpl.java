/*
 * Holds the current player, world save info and an enabled flag, all set from outside through the
 * three setters. The getters derive a block position and a four-way rotation from the player and
 * throw IllegalStateException while the player or world info is null.
 */
package unnamed;

import java.io.File;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class PlayerLocationImpl implements PlayerLocationState {

  @MaybeNull
  private PlayerEntity player;

  @MaybeNull
  private WorldSaveInfo worldInfo;

  /**
   * Starts out false, so isEnabled reports false until setEnabled(true) is called.
   */
  private boolean enabled;


  private static int nextRotation(int rotation) {
    // Wraps 3 to 0; callers pass 0 to 3 from getRotation, so the result stays in that range.
    return (rotation + 1) % 4;
  }


  @NeverNull
  @Override
  public WorldSaveInfo getWorldInfo() throws IllegalStateException {
    if (worldInfo == null) {
      throw new IllegalStateException();
    }
    return worldInfo;
  }

  @NeverNull
  @Override
  public BlockLocation getBlockPos() throws IllegalStateException {
    if (player == null) {
      throw new IllegalStateException();
    }
    BlockPos pos = player.func_180425_c();
    // Each coordinate has 0.5 subtracted and goes through Math.round, which rounds halves up: 10
    // becomes 9.5 and rounds back to 10, and -3 becomes -3.5 and rounds to -3.
    int x = (int) Math.round(pos.func_177958_n() - 0.5);
    int y = (int) Math.round(pos.func_177956_o() - 0.5);
    int z = (int) Math.round(pos.func_177952_p() - 0.5);
    return new BlockLocationImpl(x, y, z);
  }

  @Override
  public int getRotation() throws IllegalStateException {
    if (player == null) {
      throw new IllegalStateException();
    }
    // The field is scaled by 4/360, so a quarter turn of 90 adds 1, and 0.5 is added before the
    // helper call. The & 3 keeps the low two bits, which yields 0 to 3 even for negative results:
    // 5 & 3 is 1 and -1 & 3 is 3.
    return MathHelper.func_76128_c(player.field_70177_z * 4D / 360D + 0.5) & 3;
  }

  @Override
  public int getNextRotation() throws IllegalStateException {
    return nextRotation(getRotation());
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean isDisabled() {
    return !enabled;
  }

  public void setWorld(@MaybeNull World world) {
    if (world == null) {
      worldInfo = null;
    } else {
      // A null world clears the info; otherwise the info is rebuilt on every call from a fixed
      // File and the value read from the world, passed as the seed.
      worldInfo = new WorldSaveInfoImpl(new File(""), world.func_72905_C());
    }
  }
  public void setPlayer(@MaybeNull PlayerEntity player) {
    this.player = player;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
