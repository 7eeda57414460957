/*
 * Loads the mod once for the class; before each test it builds a new level with Steve, Alex 30
 * blocks out, a teammate, a spectator and a player at x 101, of whom by default only Alex is
 * reported. The tests cover scan results, stack use, cooldown, the warning a scanned local player
 * sees, and the tooltip.
 */
package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.Ixvilix.playerscanner.client.ClientScanHandler;
import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.example.Example;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScanTest {
    private Level level;
    private ServerPlayer steve;
    private ServerPlayer alex;
    private ServerPlayer teammate;

    @BeforeAll
    static void load() {
        Example.start();
    }

    @BeforeEach
    void enterLevel() {
        level = new Level();
        steve = Example.joinLocal(level);
        alex = Example.join(level, 30, 0);
        teammate = Example.join(level, 0, -20);
        // The chained assignment gives Steve and the teammate the same team string, and teams are
        // matched by comparing these strings.
        teammate.team = steve.team = "blue";
        Example.join(level, -20, 0).spectator = true;
        Example.join(level, 101, 0);
    }

    private static ItemStack scanner() {
        return new ItemStack(ModItems.PLAYERSCANNER.get());
    }

    @Test
    void scanFindsOthersInRangeShrinksStackAndCoolsDown() {
        ItemStack stack = scanner();
        // CONSUME and a count of 0 show that the scan used up the one-item stack; the second use
        // fails because the cooldown is still running.
        assertEquals(InteractionResult.CONSUME, Example.use(steve, stack));
        assertEquals(Set.of(alex.m_19879_()), ClientScanHandler.SCANNED_PLAYER_IDS);
        assertEquals(0, stack.getCount());
        assertEquals(InteractionResult.FAIL, Example.use(steve, scanner()));
    }

    @Test
    void creativeKeepsStackScanTeammatesFindsAlliesAndNobodyInRangeSendsNothing() {
        steve.m_150110_().f_35937_ = true;
        ModConfigs.SERVER.scanTeammates.set(true);
        ItemStack stack = scanner();
        Example.use(steve, stack);
        // Reset before asserting, so a failing assertion cannot leave scanTeammates on for later
        // tests.
        ModConfigs.SERVER.scanTeammates.set(false);
        assertEquals(Set.of(alex.m_19879_(), teammate.m_19879_()), ClientScanHandler.SCANNED_PLAYER_IDS);
        assertEquals(1, stack.getCount());

        ServerPlayer alone = Example.joinLocal(new Level());
        assertEquals(InteractionResult.CONSUME, Example.use(alone, scanner()));
        // The lone player's scan finds nobody and sends nothing to the client, so the ids from
        // Steve's scan remain.
        assertEquals(Set.of(alex.m_19879_(), teammate.m_19879_()), ClientScanHandler.SCANNED_PLAYER_IDS);
    }

    @Test
    void scannedLocalPlayerSeesWarning() {
        List<String> shown = new ArrayList<>();
        // Replaces the local player with one that records messages; building it with the test's
        // level adds it to the players a scan can find.
        Minecraft.m_91087_().f_91074_ = new ServerPlayer(level) {
            @Override
            public void m_5661_(Component message, boolean actionBar) {
                shown.add(message.getString());
            }
        };
        Minecraft.m_91087_().f_91074_.moveTo(0, 64, 10);
        Example.use(alex, scanner());
        assertEquals(List.of("You have been scanned!"), shown);
    }

    @Test
    void tooltipShowsShortTextOrConfiguredDetailsAndTimeLeft() {
        Example.use(steve, scanner());
        assertEquals(List.of("Scans for nearby players.", "", "Hold Shift for details"), Example.tooltip(steve, false));
        // 240 ticks at 20 per second is 12 s, so the 120 s cooldown has 108 s left.
        for (int tick = 0; tick < 240; tick++) {
            steve.tick();
        }
        ModConfigs.SERVER.scanRadius.set(50);
        // Config values are read when the tooltip is built: a charge time of 30 ticks shows as 1.5
        // s.
        ModConfigs.SERVER.chargeTime.set(30);
        assertEquals(List.of("Hold use to charge a scan that marks the players around you.", "", "Radius: 50 blocks",
                "Charge time: 1.5s", "Cooldown: 120.0s", "Cooling down: 108.0s"), Example.tooltip(steve, true));
    }
}
