// Stand-in for Minecraft, with Forge's LivingHurtEvent: an entity with health, effects and equipment.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private float health = m_21233_();
    /** Ticks left of the grace after a hurt; a hurt within its first half is refused. */
    public int f_19802_;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override public void m_8119_() { super.m_8119_(); if (f_19802_ > 0) f_19802_--; }

    /**
     * Max health is fixed at 20 in this stub, unlike Minecraft, where it comes from the max-health
     * attribute.
     */
    public float m_21233_() { return 20; }
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public boolean m_21222_() { return false; }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        // During the first half of the grace, a hurt is refused outright here, while Minecraft
        // deals only the excess over the last hurt.
        if (m_9236_().f_46443_ || !m_6084_() || f_19802_ > 10) return false;
        f_19802_ = 20;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // A cancelled LivingHurtEvent still deals its damage here, unlike Forge.
        m_21153_(health - event.getAmount());
        if (health <= 0) m_142687_(RemovalReason.KILLED);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
}
