/*
 * Tells the client to start a scan effect at a centre point with a given radius. The Vec3 centre
 * goes on the wire as three doubles followed by the int radius, is rebuilt in that same order, and
 * is passed to ClientEffectHandler.startScanEffect on the client's main thread.
 */
package io.github.Ixvilix.playerscanner.network.packet;

import io.github.Ixvilix.playerscanner.client.ClientEffectHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundScanEffectPacket {
    private final Vec3 scanCenter;
    private final int scanRadius;

    public ClientboundScanEffectPacket(Vec3 scanCenter, int scanRadius) {
        this.scanCenter = scanCenter;
        this.scanRadius = scanRadius;
    }

    public ClientboundScanEffectPacket(FriendlyByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the three readDouble calls take
        // the components in the order toBytes wrote them.
        this.scanCenter = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        this.scanRadius = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(this.scanCenter.m_7096_());
        buf.writeDouble(this.scanCenter.m_7098_());
        buf.writeDouble(this.scanCenter.m_7094_());
        buf.writeInt(this.scanRadius);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // Queued so the effect starts on the main thread; handle then returns true to mark the
        // packet handled.
        ctx.enqueueWork(() -> {
            ClientEffectHandler.startScanEffect(this.scanCenter, this.scanRadius);
        });
        return true;
    }
}
