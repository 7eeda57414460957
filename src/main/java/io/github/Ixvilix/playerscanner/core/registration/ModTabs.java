/*
 * Defines a creative tab for the mod through a deferred register that register binds to the given
 * event bus. The tab's title is a translatable key, and its icon and contents both come from the
 * scanner item. The whole builder runs inside the registration supplier, so
 * ModItems.PLAYERSCANNER.get() is only evaluated when the tab is created, by which point the item
 * must already be registered.
 */
package io.github.Ixvilix.playerscanner.core.registration;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "playerscanner");

    public static final RegistryObject<CreativeModeTab> PLAYERSCANNER_TAB = TABS.register("playerscanner_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("creativetab.playerscanner_tab"))
            .m_257737_(ModItems.PLAYERSCANNER.get()::m_7968_)
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.PLAYERSCANNER.get());
            })
            .m_257652_());

    public static void register(IEventBus eventBus) {
        TABS.register(eventBus);
    }
}
