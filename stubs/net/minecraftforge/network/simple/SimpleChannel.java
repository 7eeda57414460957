// Stand-in for Forge. Only the local client's player has a connection.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        // Packets for other players are dropped and registerMessage's index goes unused; Forge
        // delivers to any connected player and tags each packet by its index.
        if (target.player() == Minecraft.m_91087_().f_91074_) {
            Message<MSG> codec = (Message<MSG>) messages.get(message.getClass());
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            codec.encoder.accept(message, buf);
            codec.handler.accept(codec.decoder.apply(buf), NetworkEvent.Context::new);
        }
    }

    private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {}
}
