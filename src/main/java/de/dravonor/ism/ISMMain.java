/*
 * Forge mod entry class: its constructor fills the shared ModContext with version info and a side
 * setup, runs the context's initializer, then caches the common and side proxies behind static
 * getters. Static handlers on the mod bus add the mod's blocks and items when the registry events
 * fire.
 */
package de.dravonor.ism;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import unnamed.NotNull;
import unnamed.ModBlocks;
import unnamed.ModItems;
import unnamed.ModContext;
import unnamed.VersionInfo;
import unnamed.SideProxy;
import unnamed.SideSetup;
import unnamed.CommonProxy;

/**
 * @noinspection UtilityClass
 */
@Mod(ISMMain.modId)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ISMMain {

    public static final String modId = "ism";
    public static final String minecraftVersion = "1.14.4";
    public static final String modVersion = "2.7.3";

    private static SideProxy sideProxy;
    private static CommonProxy commonProxy;

    /**
     * Order matters: version info and side setup are stored before the initializer runs, and the
     * proxies are read only after it. Until this constructor finishes, both getters return null.
     */
    public ISMMain() {
        ModContext.setVersionInfo(new VersionInfo(minecraftVersion, modVersion));
        MinecraftForge.EVENT_BUS.register(this);

        ModContext.setSideSetup(new SideSetup());

        ModContext.getInitializer().initialize();

        commonProxy = ModContext.getCommonProxy();
        sideProxy = ModContext.getSideProxy();
    }

    @SubscribeEvent
    public static void registerBlocks(@NotNull RegistryEvent.Register<Block> event) {
        ModBlocks.registerBlocks(event);
    }

    @SubscribeEvent
    public static void registerItems(@NotNull RegistryEvent.Register<Item> event) {
        // Plain items go in before the block items from ModBlocks, both within the same Item
        // registry event.
        ModItems.registerItems(event);
        ModBlocks.registerBlockItems(event);
    }

    @NotNull
    public static CommonProxy getCommonProxy() {
        return commonProxy;
    }

    @NotNull
    public static SideProxy getSideProxy() {
        return sideProxy;
    }
}
