// Stand-in for Minecraft: an item type.
package net.minecraft.item;

public class Item {

  /**
   * Properties ignored, unlike Minecraft.
   */
  public Item(Properties properties) {
  }

  public static class Properties {
  }
}
