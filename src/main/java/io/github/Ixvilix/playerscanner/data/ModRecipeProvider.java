/*
 * Generates the scanner item's single shaped crafting recipe during data generation and passes it
 * to the supplied writer.
 */
package io.github.Ixvilix.playerscanner.data;

import io.github.Ixvilix.playerscanner.core.registration.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Three-by-three grid with G in the four corners, R on the four edge centers and E once in
        // the middle; each letter is bound below to a vanilla item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.PLAYERSCANNER.get())
                .m_126130_("GRG")
                .m_126130_("RER")
                .m_126130_("GRG")
                .m_126127_('G', Items.f_42417_)
                .m_126127_('R', Items.f_42451_)
                .m_126127_('E', Items.f_42545_)
                .m_176498_(pWriter);
    }
}
