// Stand-in for Forge.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Lacks Forge's Loading, Reloading.
 */
public abstract class ModConfigEvent extends Event {
    public abstract ModConfig getConfig();
}
