// Stand-in for Minecraft. An item in use is finished when its ticks run out.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final ItemStack[] hands = new ItemStack[2];
    private InteractionHand usedHand;
    private int useItemRemaining;

    public LivingEntity(Level level) { super(level); }
    /**
     * An empty hand gives null here, whereas Minecraft returns an empty stack.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
        useItemRemaining = m_21120_(hand).getItem().m_8105_(m_21120_(hand));
    }

    public void tick() {
        if (usedHand != null && --useItemRemaining <= 0) {
            ItemStack stack = m_21120_(usedHand);
            setItemInHand(usedHand, stack.getItem().m_5922_(stack, level, this));
            usedHand = null;
        }
    }
}
