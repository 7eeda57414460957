/*
 * Drives a scan, then feeds results straight to the client handler and reads markers back from one
 * rendered frame's draws, which are picked out by their shader.
 */
package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.Tesselator;

import io.github.Ixvilix.playerscanner.client.ClientScanHandler;
import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.example.Example;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class MarkerTest {
    private static List<Tesselator.Draw> markers() {
        return Example.frame().stream().filter(draw -> draw.shader() == GameRenderer.m_172817_()).toList();
    }

    private static List<Float> sizes() {
        // Width is the x distance between vertices 0 and 2, divided by 16 and rounded to four
        // places, so a width of 1.6 gives 0.1.
        return markers().stream().map(Tesselator.Draw::vertices).map(v -> Math.round(Math.abs(v.get(2).x - v.get(0).x) / 16 * 1e4F) / 1e4F).toList();
    }

    @Test
    void marksScannedPlayersOverTheirHeadsUntilScanDurationPasses() throws IOException, InterruptedException {
        Example.start();
        Level level = new Level();
        ServerPlayer steve = Example.joinLocal(level);
        ServerPlayer alex = Example.join(level, 10, 0);
        Example.use(steve, new ItemStack(ModItems.PLAYERSCANNER.get()));
        Tesselator.Draw marker = markers().get(0);
        // Halfway between two opposite corners is the quad's centre; its y includes -1.62 because
        // the camera sits at the local player's eyes.
        Vector3f centre = new Vector3f(marker.vertices().get(0)).add(marker.vertices().get(2)).mul(0.5F);
        assertTrue(centre.equals(new Vector3f(10, 1.8F - 0.75F - 1.62F, 0), 1e-4F), "above Alex's head, from Steve's eyes: " + centre);
        // The resource manager throws when the file is absent from the classpath assets, so this
        // checks that the marker texture ships.
        Minecraft.m_91087_().m_91098_().open(marker.texture()).close();

        ClientScanHandler.handleScanResult(List.of(steve.m_19879_(), alex.m_19879_()), 4);
        // Steve's own id is in the result, yet only Alex gets a marker.
        assertEquals(1, markers().size());
        Thread.sleep(300);
        assertEquals(0, markers().size());

        ClientScanHandler.handleScanResult(List.of(Example.join(level, 1, 0).m_19879_(), alex.m_19879_(), Example.join(level, 40, 0).m_19879_()), 200);
        assertEquals(List.of(0.0633F, 0.015F, 0.1F), sizes());
        // Config changes show on the next frame, with no reload or new scan.
        ModConfigs.CLIENT.markerMinScale.set(0.2);
        assertEquals(List.of(0.1F, 0.1F, 0.1F), sizes());
        ModConfigs.CLIENT.markerDynamicSize.set(false);
        assertEquals(List.of(0.05F, 0.05F, 0.05F), sizes());
    }
}
