package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.example.Example;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class TooltipTest {
    @Test
    void tooltipShowsShortTextOrConfiguredDetailsAndTimeLeft() {
        Example.start();
        ServerPlayer steve = Example.joinLocal(new Level());
        steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PLAYERSCANNER.get()));
        assertEquals(List.of("Scans for nearby players.", "", "Hold Shift for details"), Example.tooltip(steve, false));

        ModConfigs.SERVER.scanRadius.set(50);
        ModConfigs.SERVER.chargeTime.set(30);
        ModConfigs.SERVER.cooldownTime.set(200);
        List<String> details = List.of("Hold use to charge a scan that marks the players around you.", "",
                "Radius: 50 blocks", "Charge time: 1.5s", "Cooldown: 10.0s");
        assertEquals(details, Example.tooltip(steve, true));

        Example.use(steve, new ItemStack(ModItems.PLAYERSCANNER.get()));
        for (int tick = 0; tick < 20; tick++) {
            steve.tick();
        }
        assertEquals("Cooling down: 9.0s", Example.tooltip(steve, true).get(5));
    }
}
