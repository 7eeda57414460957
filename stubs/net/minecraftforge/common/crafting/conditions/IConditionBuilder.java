// Stand-in for Forge's IConditionBuilder; Forge can't be had here.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
