/*
 * Starts the example mod and checks what loading registers: a scanner item that stacks to one, a
 * creative tab whose only entry is that item, the server and client configs, and a scan shader
 * with exactly seven uniforms.
 */
package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.Ixvilix.playerscanner.client.shader.Shaders;
import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.core.registration.ModTabs;
import io.github.Ixvilix.playerscanner.example.Example;

import java.util.List;
import java.util.Set;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadsItemTabConfigsAndShader() {
        Example.start();
        assertEquals(1, ModItems.PLAYERSCANNER.get().getMaxStackSize());
        assertEquals(List.of(ModItems.PLAYERSCANNER.get()), ModTabs.PLAYERSCANNER_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        // List equality is ordered, so this also requires the server config to be registered
        // before the client one.
        assertEquals(List.of(new ModConfig(ModConfig.Type.SERVER, ModConfigs.SERVER_SPEC), new ModConfig(ModConfig.Type.CLIENT, ModConfigs.CLIENT_SPEC)),
                ModLoadingContext.get().configs);
        assertEquals(Set.of("center", "invViewMat", "invProjMat", "pos", "radius", "ProjMat", "ModelViewMat"), Shaders.getScanEffectShader().uniforms.keySet());
    }
}
