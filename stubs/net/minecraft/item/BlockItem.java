// Stand-in for Minecraft: the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {

  /**
   * No getBlock, unlike Minecraft.
   */
  private final Block block;

  public BlockItem(Block block, Properties properties) {
    super(properties);
    this.block = block;
  }
}
