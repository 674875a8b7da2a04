// Stand-in for Forge 1.20.1 (host): recipe condition helpers; the mod uses none.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {}
