// Stand-in for Minecraft: a projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    /** Launches along the direction at the velocity, turned a little at random by the inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        RandomSource r = m_9236_().f_46441_;
        double spread = 0.0172275 * inaccuracy;
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_((r.m_188501_() - r.m_188501_()) * spread, (r.m_188501_() - r.m_188501_()) * spread,
                (r.m_188501_() - r.m_188501_()) * spread).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.hypot(v.f_82479_, v.f_82481_))));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }
    /**
     * Abstract in this stub; Minecraft's version turns the angles into a direction, shoots, and
     * adds the shooter's motion.
     */
    public abstract void m_37251_(Entity shooter, float xRot, float yRot, float pitchOffset, float velocity, float inaccuracy);
    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
