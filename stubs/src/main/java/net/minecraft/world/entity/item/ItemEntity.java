// Stand-in for Minecraft: a dropped stack.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private final ItemStack item;
    /**
     * Never counted down in this stub; Minecraft's item tick counts it down.
     */
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.f_20461_, level);
        this.item = item;
        m_6034_(x, y, z);
        RandomSource r = level.f_46441_;
        m_20256_(new Vec3(r.m_188501_() * 0.2 - 0.1, 0.2, r.m_188501_() * 0.2 - 0.1));
    }
    public ItemStack m_32055_() { return item; }
    public void m_32010_(int delay) { pickupDelay = delay; }
    public boolean m_32063_() { return pickupDelay > 0; }
    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
