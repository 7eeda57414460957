// Stand-in for Minecraft.
package net.minecraft.world;

/**
 * The object is dropped here, while Minecraft's holder keeps it alongside the result.
 */
public record InteractionResultHolder<T>(InteractionResult result) {
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL); }
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME); }
}
