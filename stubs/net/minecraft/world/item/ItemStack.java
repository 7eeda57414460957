// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private int count = 1;

    /**
     * This stub casts where Minecraft calls asItem, so a block fails.
     */
    public ItemStack(ItemLike item) { this.item = (Item) item; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }
}
