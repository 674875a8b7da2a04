// Stand-in for Minecraft 1.20.1 (host): an advancement criterion; the stand-in writes no advancements.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {}
