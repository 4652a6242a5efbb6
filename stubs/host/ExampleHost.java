// Stand-in for Minecraft and Forge: a short host that does Forge's part for the mod and no more.
// Arguments: seed x y z yaw of the world and player that the mod is handed; each has a default.
package host;

import java.util.ArrayList;
import java.util.List;

import de.dravonor.ism.ISMMain;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import unnamed.GameState;
import unnamed.WorldContext;

public class ExampleHost {

  public static void main(String[] args) throws InterruptedException {
    new ISMMain();
    List<Block> blocks = new ArrayList<>();
    List<Item> items = new ArrayList<>();
    // Registry events go straight to the mod's methods, not through Forge's event bus.
    ISMMain.registerBlocks(new RegistryEvent.Register<>(blocks::add));
    ISMMain.registerItems(new RegistryEvent.Register<>(items::add));

    World world = new World(args.length > 0 ? Long.parseLong(args[0]) : 4242L);
    BlockPos pos = new BlockPos(arg(args, 1, 120), arg(args, 2, 64), arg(args, 3, -35));
    PlayerEntity player = new PlayerEntity(pos, args.length > 4 ? Float.parseFloat(args[4]) : 90f);
    GameState.enterWorld(new WorldContext() {
      @Override
      public PlayerEntity getPlayer() {
        return player;
      }

      @Override
      public World getWorld() {
        return world;
      }
    });
    System.exit(ISMMain.getSideProxy().waitFor());
  }

  private static int arg(String[] args, int index, int fallback) {
    return args.length > index ? Integer.parseInt(args[index]) : fallback;
  }
}
