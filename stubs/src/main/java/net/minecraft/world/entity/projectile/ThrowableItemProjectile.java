// Stand-in for Minecraft: a thrown item that moves by its motion and hits the entities in its way.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(ThrowableItemProjectile.class, EntityDataSerializers.f_135033_);

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    protected abstract Item m_7881_();
    public ItemStack m_7846_() {
        ItemStack stack = f_19804_.m_135370_(DATA_ITEM_STACK);
        return stack.m_41619_() ? new ItemStack(m_7881_()) : stack;
    }
    @Override protected void m_8097_() { f_19804_.m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_); }

    @Override public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        AABB path = m_20191_().m_82369_(motion);
        // Only living entities are tested and blocks never stop it; Minecraft's projectile also
        // hits blocks and skips its shooter just after launch.
        m_9236_().m_6443_(LivingEntity.class, path.m_82400_(1), e -> e.m_6084_() && e.m_20191_().m_82400_(0.3).m_82381_(path))
                .stream().min(Comparator.comparingDouble(e -> e.m_20270_(this)))
                .ifPresent(e -> m_5790_(new EntityHitResult(e)));
        Vec3 next = m_20182_().m_82549_(motion);
        m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        motion = motion.m_82490_(0.99);
        m_20256_(m_20068_() ? motion : motion.m_82520_(0, -0.03, 0));
    }
}
