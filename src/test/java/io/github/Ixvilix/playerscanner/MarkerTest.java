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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MarkerTest {
    @BeforeAll
    static void load() {
        Example.start();
    }

    private static List<Tesselator.Draw> markers() {
        return Example.frame().stream().filter(draw -> draw.shader() == GameRenderer.m_172817_()).toList();
    }

    private static List<Float> sizes() {
        return markers().stream().map(draw -> Math.round(Math.abs(draw.vertices().get(2).x - draw.vertices().get(0).x) / 16 * 1e4F) / 1e4F).toList();
    }

    @Test
    void marksScannedPlayersOverTheirHeadsUntilScanDurationPasses() throws IOException, InterruptedException {
        Level level = new Level();
        ServerPlayer steve = Example.joinLocal(level);
        ServerPlayer alex = Example.join(level, 10, 0);
        Example.use(steve, new ItemStack(ModItems.PLAYERSCANNER.get()));

        List<Tesselator.Draw> markers = markers();
        assertEquals(1, markers.size());
        Vector3f centre = new Vector3f(markers.get(0).vertices().get(0)).add(markers.get(0).vertices().get(2)).mul(0.5F);
        assertTrue(centre.equals(new Vector3f(10, 1.8F - 0.75F - 1.62F, 0), 1e-4F), "above Alex's head, from Steve's eyes: " + centre);
        Minecraft.m_91087_().m_91098_().open(markers.get(0).texture()).close();

        ClientScanHandler.handleScanResult(List.of(steve.m_19879_(), alex.m_19879_()), 4);
        assertEquals(1, markers().size());
        Thread.sleep(300);
        assertEquals(0, markers().size());
    }

    @Test
    void markerSizeIsFixedOrScaledWithDistanceWithinLimits() {
        Level level = new Level();
        Example.joinLocal(level);
        ClientScanHandler.handleScanResult(List.of(Example.join(level, 1, 0).m_19879_(), Example.join(level, 10, 0).m_19879_(),
                Example.join(level, 40, 0).m_19879_()), 200);
        assertEquals(List.of(0.015F, 0.0633F, 0.1F), sizes());

        ModConfigs.CLIENT.markerMinScale.set(0.2);
        assertEquals(List.of(0.1F, 0.1F, 0.1F), sizes());
        ModConfigs.CLIENT.markerDynamicSize.set(false);
        assertEquals(List.of(0.05F, 0.05F, 0.05F), sizes());
    }
}
