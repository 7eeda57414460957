/*
 * Carries no data, so its encoder and buffer constructor do nothing; handle queues
 * ClientScanHandler.handleScanWarning through enqueueWork, which Forge runs on the client's main
 * thread.
 */
package io.github.Ixvilix.playerscanner.network.packet;

import io.github.Ixvilix.playerscanner.client.ClientScanHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundWarnScannedPacket {
    public ClientboundWarnScannedPacket() {
    }

    public ClientboundWarnScannedPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            ClientScanHandler.handleScanWarning();
        });
        return true;
    }
}
