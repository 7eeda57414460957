// Stand-in for Minecraft. Title and icon are not kept.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();

    public static Builder builder() { return new Builder(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }
    public interface Output { void m_246326_(ItemLike item); }
    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        /**
         * Runs the generator at once with null parameters, while Minecraft stores it and builds
         * the tab's items later, when its contents are requested.
         */
        public Builder m_257501_(DisplayItemsGenerator displayItems) { displayItems.accept(null, item -> tab.displayItems.add(new ItemStack(item))); return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
