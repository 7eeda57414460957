// Stand-in for Forge.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type getType, ForgeConfigSpec getSpec) {
    /**
     * Forge also has COMMON.
     */
    public enum Type { CLIENT, SERVER }
}
