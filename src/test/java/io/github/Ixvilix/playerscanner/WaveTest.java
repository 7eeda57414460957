/*
 * Scans with Steve at (5, 64, 5), checks the scan-effect draw and its shader uniforms in rendered
 * frames, then checks that the wave has ended after two seconds.
 */
package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Ixvilix.playerscanner.client.ClientEffectHandler;
import io.github.Ixvilix.playerscanner.client.shader.Shaders;
import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.example.Example;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class WaveTest {
    private static long waves() {
        return Example.frame().stream().filter(draw -> draw.shader() == Shaders.getScanEffectShader()).count();
    }

    @Test
    void scanStartsWaveThatFramesDrawUntilATickEndsItAfterTwoSeconds() throws InterruptedException {
        Example.start();
        ServerPlayer steve = Example.joinLocal(new Level());
        steve.moveTo(5, 64, 5);
        Example.use(steve, new ItemStack(ModItems.PLAYERSCANNER.get()));
        assertEquals(1, waves());
        ShaderInstance shader = Shaders.getScanEffectShader();
        assertEquals(new Vector3f(5, 64, 5), shader.uniforms.get("center").get());
        // pos is the camera position at the local player's eyes, 1.62 above the feet, while center
        // is at the feet.
        assertEquals(new Vector3f(5, 65.62F, 5), shader.uniforms.get("pos").get());
        float radius = (float) shader.uniforms.get("radius").get();
        assertTrue(radius >= 10 && radius < 110, "radius " + radius);
        // This matches the -1 id that RenderTarget gives for its textures in these tests.
        assertEquals(-1, shader.samplers.get("depthTex"));

        ModConfigs.SERVER.enableScanEffect.set(false);
        // The flag is checked on each frame: while it is off no wave is drawn, and it is turned
        // back on so that the later inactive check depends on time alone.
        assertEquals(0, waves());
        ModConfigs.SERVER.enableScanEffect.set(true);
        Thread.sleep(2100);
        Example.frame();
        assertFalse(ClientEffectHandler.isEffectActive());
        assertEquals(0, waves());
    }
}
