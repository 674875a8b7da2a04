// Stand-in for Forge: posted on the Forge bus before a living entity loses health.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingHurtEvent extends Event {
    private final DamageSource source;
    private final float amount;
    public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) { this.source = source; this.amount = amount; }
    public DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
}
