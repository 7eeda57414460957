// Stand-in for Minecraft. A registry is a plain map.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final Map<ResourceLocation, CreativeModeTab> f_279569_ = new HashMap<>();
}
