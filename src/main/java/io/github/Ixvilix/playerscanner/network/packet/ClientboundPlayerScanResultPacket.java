/*
 * Carries the player ids found by a scan and the scan's duration from server to client. The list
 * constructor builds the packet for sending, toBytes serializes it, the buffer constructor
 * rebuilds it on arrival, and handle passes the values to ClientScanHandler.
 */
package io.github.Ixvilix.playerscanner.network.packet;

import io.github.Ixvilix.playerscanner.client.ClientScanHandler;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundPlayerScanResultPacket {
    private final List<Integer> foundPlayerIds;
    private final int scanDuration;

    public ClientboundPlayerScanResultPacket(List<Integer> foundPlayerIds, int scanDuration) {
        this.foundPlayerIds = foundPlayerIds;
        this.scanDuration = scanDuration;
    }

    /**
     * Reads the list first and then the int, matching the order toBytes writes them; a change to
     * one side must be mirrored in the other.
     */
    public ClientboundPlayerScanResultPacket(FriendlyByteBuf buf) {
        this.foundPlayerIds = buf.m_236845_(FriendlyByteBuf::readInt);
        this.scanDuration = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_236828_(this.foundPlayerIds, FriendlyByteBuf::writeInt);
        buf.writeInt(this.scanDuration);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // enqueueWork runs the handler on the client's main thread rather than the network thread.
        ctx.enqueueWork(() -> {
            ClientScanHandler.handleScanResult(this.foundPlayerIds, this.scanDuration);
        });
        return true;
    }
}
