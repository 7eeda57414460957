// Stand-in for Minecraft. It wraps a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
    public double readDouble() { return source.readDouble(); }
    public FriendlyByteBuf writeDouble(double value) { source.writeDouble(value); return this; }

    public <T> List<T> m_236845_(Function<FriendlyByteBuf, T> reader) {
        List<T> list = new ArrayList<>();
        // The size is a four-byte int here; Minecraft's FriendlyByteBuf reads and writes list
        // sizes as VarInts.
        for (int size = readInt(); size > 0; size--) { list.add(reader.apply(this)); }
        return list;
    }

    public <T> void m_236828_(Collection<T> collection, BiConsumer<FriendlyByteBuf, T> writer) {
        writeInt(collection.size());
        collection.forEach(element -> writer.accept(this, element));
    }
}
