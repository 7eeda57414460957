/*
 * Serves as the mod's entry point. The constructor hooks item and tab registration and the server
 * and client configs onto the loading context, then registers the instance on the mod bus so its
 * three @SubscribeEvent methods receive lifecycle events. Common setup opens the network channel,
 * client setup prepares shaders and adds a PlayerScannerGUI listener to the Forge event bus, and
 * data gathering adds the recipe provider. Packets can only be sent once common setup has run.
 */
package io.github.Ixvilix.playerscanner;

import io.github.Ixvilix.playerscanner.client.gui.PlayerScannerGUI;
import io.github.Ixvilix.playerscanner.client.shader.Shaders;
import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.core.registration.ModTabs;
import io.github.Ixvilix.playerscanner.data.ModRecipeProvider;
import io.github.Ixvilix.playerscanner.network.ModMessages;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("playerscanner")
public class PlayerScanner {
    public PlayerScanner() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModTabs.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ModConfigs.SERVER_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ModConfigs.CLIENT_SPEC);
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        ModMessages.register();
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        Shaders.initialize();
        MinecraftForge.EVENT_BUS.register(new PlayerScannerGUI());
    }

    @SubscribeEvent
    public void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // includeServer decides whether the recipe provider runs, since recipes are server data.
        generator.addProvider(event.includeServer(), new ModRecipeProvider(generator.getPackOutput()));
    }
}
