// Stand-in for Forge: recipe condition helpers; the mod uses none.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {}
