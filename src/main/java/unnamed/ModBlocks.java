/*
 * Registers the mod's blocks with the block registry of the event, and registers an item for each
 * of them with the item registry of the event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;

/**
 * The blocks of the mod.
 */
public final class ModBlocks {

  private static final List<Block> BLOCKS = new ArrayList<>();


  private ModBlocks() {
  }

  public static void registerBlocks(@NeverNull RegistryEvent.Register<Block> event) {
    BLOCKS.forEach(event.getRegistry()::register);
  }

  public static void registerBlockItems(@NeverNull RegistryEvent.Register<Item> event) {
    for (Block block : BLOCKS) {
      // A new BlockItem with default properties is created for each block, in list order, on every
      // call.
      event.getRegistry().register(new BlockItem(block, new Item.Properties()));
    }
  }
}
