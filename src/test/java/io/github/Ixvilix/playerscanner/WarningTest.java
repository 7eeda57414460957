package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.Ixvilix.playerscanner.core.registration.ModItems;
import io.github.Ixvilix.playerscanner.example.Example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class WarningTest {
    @Test
    void scannedLocalPlayerSeesWarning() {
        Example.start();
        Level level = new Level();
        List<String> shown = new ArrayList<>();
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = new ServerPlayer(level) {
            @Override
            public void m_5661_(Component message, boolean actionBar) {
                shown.add(message.getString());
            }
        };
        Example.use(Example.join(level, 10, 0), new ItemStack(ModItems.PLAYERSCANNER.get()));
        assertEquals(List.of("You have been scanned!"), shown);
    }
}
