// Stand-in for Minecraft: an entity in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED }
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    public boolean f_19794_;
    public int f_19797_;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public void m_8119_() { f_19797_++; f_19859_ = yRot; f_19860_ = xRot; }
    /**
     * Only UUID and subclass data; Minecraft also saves position, motion, rotation and more.
     */
    public CompoundTag m_20240_(CompoundTag tag) { tag.m_128362_("UUID", uuid); m_7380_(tag); return tag; }
    /**
     * Restores only the UUID and subclass data, leaving position and rotation as they were.
     */
    public void m_20258_(CompoundTag tag) { uuid = tag.m_128342_("UUID"); m_7378_(tag); }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return position.f_82480_ + type.height * 0.85F; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
    }
    public float m_20270_(Entity other) { return (float) position.m_82554_(other.position); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    /**
     * Accepts non-finite angles; Minecraft ignores them.
     */
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_5618_(float yBodyRot) {}

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_142687_(RemovalReason reason) { removalReason = reason; }
    public boolean m_213877_() { return removalReason != null; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_20068_() { return false; }
    public boolean m_5825_() { return false; }
    public boolean m_6128_() { return false; }
}
