// Stand-in for Minecraft: an animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Cow extends Animal, not LivingEntity.
 */
public class Cow extends LivingEntity {
    public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }
}
