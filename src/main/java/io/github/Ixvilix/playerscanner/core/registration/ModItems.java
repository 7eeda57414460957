/*
 * Registers the mod's one scanner item under the playerscanner namespace through a deferred
 * register; register attaches it to the given event bus, and the item is constructed only when
 * that bus performs registration.
 */
package io.github.Ixvilix.playerscanner.core.registration;

import io.github.Ixvilix.playerscanner.item.PlayerScannerItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "playerscanner");

    public static final RegistryObject<Item> PLAYERSCANNER = ITEMS.register("playerscanner",
            () -> new PlayerScannerItem(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
