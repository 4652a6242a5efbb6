/*
 * Registers each item of the mod's list with the item registry of the event it is given, in list
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;

/**
 * The items of the mod.
 */
public final class ModItems {

  private static final List<Item> ITEMS = new ArrayList<>();


  private ModItems() {
  }

  public static void registerItems(@NeverNull RegistryEvent.Register<Item> event) {
    ITEMS.forEach(event.getRegistry()::register);
  }
}
