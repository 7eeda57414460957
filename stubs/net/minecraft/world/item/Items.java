// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42451_ = register("redstone");
    /**
     * A plain Item here, whereas Minecraft's ender eye is its own Item subclass.
     */
    public static final Item f_42545_ = register("ender_eye");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.put(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
