package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.Ixvilix.playerscanner.client.ClientScanHandler;
import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.example.Example;

import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScanTest {
    private ServerPlayer steve;
    private ServerPlayer alex;
    private ServerPlayer teammate;

    @BeforeAll
    static void load() {
        Example.start();
    }

    @BeforeEach
    void enterLevel() {
        Level level = new Level();
        steve = Example.joinLocal(level);
        alex = Example.join(level, 30, 0);
        teammate = Example.join(level, 0, -20);
        teammate.team = steve.team = "blue";
        Example.join(level, -20, 0).spectator = true;
        Example.join(level, 101, 0);
    }

    @Test
    void scanFindsOthersInRangeShrinksStackAndCoolsDown() {
        ItemStack stack = new ItemStack(ModItems.PLAYERSCANNER.get());
        assertEquals(InteractionResult.CONSUME, Example.use(steve, stack));
        assertEquals(Set.of(alex.m_19879_()), ClientScanHandler.SCANNED_PLAYER_IDS);
        assertEquals(0, stack.getCount());
        assertTrue(steve.m_36335_().m_41519_(ModItems.PLAYERSCANNER.get()));
        assertEquals(InteractionResult.FAIL, Example.use(steve, new ItemStack(ModItems.PLAYERSCANNER.get())));
    }

    @Test
    void creativeKeepsStackAndScanTeammatesFindsAllies() {
        steve.m_150110_().f_35937_ = true;
        ModConfigs.SERVER.scanTeammates.set(true);
        ItemStack stack = new ItemStack(ModItems.PLAYERSCANNER.get());
        Example.use(steve, stack);
        ModConfigs.SERVER.scanTeammates.set(false);
        assertEquals(Set.of(alex.m_19879_(), teammate.m_19879_()), ClientScanHandler.SCANNED_PLAYER_IDS);
        assertEquals(1, stack.getCount());
    }

    @Test
    void nobodyInRangeSendsNoResult() {
        ClientScanHandler.handleScanResult(List.of(99), 200);
        ServerPlayer alone = Example.joinLocal(new Level());
        Example.use(alone, new ItemStack(ModItems.PLAYERSCANNER.get()));
        assertTrue(alone.m_36335_().m_41519_(ModItems.PLAYERSCANNER.get()));
        assertEquals(Set.of(99), ClientScanHandler.SCANNED_PLAYER_IDS);
    }
}
