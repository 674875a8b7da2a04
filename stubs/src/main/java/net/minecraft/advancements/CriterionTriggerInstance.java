// Stand-in for Minecraft: an advancement criterion; the stand-in writes no advancements.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {}
