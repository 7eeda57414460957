/*
 * Owns the mod's single SimpleChannel. register builds it and binds three clientbound packet
 * classes to ids 0, 1 and 2, each with its encoder, buffer constructor and handler; sendToPlayer
 * then sends to one player through it. INSTANCE is null until register runs, so an earlier send
 * throws NullPointerException.
 */
package io.github.Ixvilix.playerscanner.network;

import io.github.Ixvilix.playerscanner.network.packet.ClientboundPlayerScanResultPacket;
import io.github.Ixvilix.playerscanner.network.packet.ClientboundScanEffectPacket;
import io.github.Ixvilix.playerscanner.network.packet.ClientboundWarnScannedPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both sides accept only the exact version "1", so peers whose PROTOCOL_VERSION differs
        // refuse to connect.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("playerscanner", "main"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // These ids tag each packet on the wire; reordering them breaks compatibility unless
        // PROTOCOL_VERSION changes too.
        INSTANCE.registerMessage(0, ClientboundScanEffectPacket.class, ClientboundScanEffectPacket::toBytes,
                ClientboundScanEffectPacket::new, ClientboundScanEffectPacket::handle);
        INSTANCE.registerMessage(1, ClientboundPlayerScanResultPacket.class, ClientboundPlayerScanResultPacket::toBytes,
                ClientboundPlayerScanResultPacket::new, ClientboundPlayerScanResultPacket::handle);
        INSTANCE.registerMessage(2, ClientboundWarnScannedPacket.class, ClientboundWarnScannedPacket::toBytes,
                ClientboundWarnScannedPacket::new, ClientboundWarnScannedPacket::handle);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
