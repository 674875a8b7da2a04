/*
 * Thrown scythe projectile that flies out, damages what it hits on the server, then steers back to
 * its owner and returns its stack to the owner's inventory. setData must run after construction to
 * supply damage, owner UUID, inventory slot and stack; the stack is also written to the synced
 * SCYTHE entry so clients, which never call setData, can read it. On each server tick the entity
 * counts age, turns back once it is more than 15 blocks from its launch point or older than
 * returnAge, homes in on the owner, and hands the stack over within 3 blocks. If the owner cannot
 * be found or fails m_6084_, the stack drops as an item entity instead.
 */
package net.valneto.sanguine_arsenal.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.valneto.sanguine_arsenal.registries.EntityRegistry;

public class FlyingScytheEntity extends ThrowableItemProjectile
{
    public static final EntityDataAccessor<ItemStack> SCYTHE = SynchedEntityData.m_135353_(FlyingScytheEntity.class,
            EntityDataSerializers.f_135033_);
    /**
     * Stack that is returned or dropped; on clients it stays null until m_7881_ or m_7846_ fills
     * it from SCYTHE.
     */
    public ItemStack scythe;
    public UUID ownerUUID;
    /**
     * Cache filled by owner() on the server only; on clients it stays null.
     */
    public Player owner;
    /**
     * Launch point set by m_37251_; while it is null the 15-block check is skipped and only
     * returnAge can start the return.
     */
    public Vec3 shooterPos;
    /**
     * Inventory slot passed to giveItemToPlayer when the stack comes back.
     */
    public int slot;
    public float damage;
    /**
     * Ticks since spawn; it gates the return, the f_19794_ window (under 10), pickup (over 8), and
     * hits (over 100 are ignored).
     */
    public int age;
    /**
     * With 15, returning starts on the tick age reaches 16, unless the distance check started it
     * earlier.
     */
    public int returnAge = 15;
    public boolean returning;

    public FlyingScytheEntity(Level world)
    {
        super(EntityRegistry.FLYING_SCYTHE.get(), world);
        this.f_19794_ = false;
    }

    public FlyingScytheEntity(EntityType<FlyingScytheEntity> type, Level worldIn)
    {
        super(type, worldIn);
    }

    /**
     * Looks ownerUUID up through the server level only while the cache is empty, so a null lookup
     * result is retried on the next call; on clients it just returns the field.
     */
    public Player owner()
    {
        if (this.owner == null && !m_9236_().f_46443_)
        {
            this.owner = (Player) ((ServerLevel) this.m_9236_()).m_8791_(ownerUUID);
        }
        return this.owner;
    }

    /**
     * The stack is also written into SCYTHE, so clients can draw it. ownerUUID is resolved later by owner().
     */
    public void setData(float damage, UUID ownerUUID, int slot, ItemStack scythe)
    {
        this.damage = damage;
        this.ownerUUID = ownerUUID;
        this.slot = slot;
        this.scythe = scythe;
        this.f_19804_.m_135381_(SCYTHE, scythe);
    }

    @Override
    public void m_37251_(Entity shooter, float rotationPitch, float rotationYaw, float pitchOffset, float velocity, float inaccuracy)
    {
        // Direction built from yaw and pitch, each scaled from degrees by 0.017453292; pitchOffset
        // only affects the vertical part.
        float dirX = -Mth.m_14031_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        float dirY = -Mth.m_14031_((rotationPitch + pitchOffset) * 0.017453292F);
        float dirZ = Mth.m_14089_(rotationYaw * 0.017453292F) * Mth.m_14089_(rotationPitch * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
        shooterPos = shooter.m_20182_();
        // Only the shooter's x and z motion are added; the y part is 0, so the thrower's vertical
        // movement does not change the throw.
        Vec3 shooterMotion = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(shooterMotion.f_82479_, 0.0D, shooterMotion.f_82481_));
    }

    @Override
    protected void m_8060_(BlockHitResult result)
    {
        super.m_8060_(result);
        // Any block hit turns on returning, so the next server tick steers the scythe toward the
        // owner.
        returning = true;
    }

    @Override
    protected void m_5790_(EntityHitResult result)
    {
        // owner() runs before the client-side return, so on the server the owner field is already
        // filled for the owner check below.
        final DamageSource source = m_269291_().m_269299_(this, owner());
        final Entity entity = result.m_82443_();
        if (this.m_9236_().f_46443_)
        {
            return;
        }
        // Hits after 100 ticks deal no damage and do not turn the scythe back.
        if (age > 100)
        {
            return;
        }
        if (entity.equals(owner)) return;
        // m_6469_ reports whether the damage took; a refused hit costs no durability and does not
        // start the return.
        boolean success = entity.m_6469_(source, damage);
        if (success)
        {
            if (entity instanceof LivingEntity)
            {
                // Each accepted hit on a living target costs the stack 1 through m_41622_, whose
                // callback discards this projectile.
                scythe.m_41622_(1, owner(), e -> this.m_142687_(Entity.RemovalReason.DISCARDED));
            }
            returning = true;
            // Pitch is 0.9 plus 0.2 times a random float from the target's level.
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11847_, entity.m_5720_(), 1.0f, 0.9f + entity.m_9236_().f_46441_.m_188501_() * 0.2f);
        }
        super.m_5790_(result);
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
        age++;
        // Everything below runs on the server only.
        if (this.m_9236_().f_46443_) return;
        Player playerEntity = owner();
        // Without a living owner, the stack drops half a block up with a 40-tick m_32010_ value,
        // keeping only the vertical part of its motion, and the projectile is removed.
        if (playerEntity == null || !playerEntity.m_6084_())
        {
            ItemEntity entityitem = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), scythe);
            entityitem.m_32010_(40);
            entityitem.m_20256_(entityitem.m_20184_().m_82542_(0.0D, 1.0D,
                    0.0D));
            this.m_9236_().m_7967_(entityitem);
            this.m_142687_(RemovalReason.DISCARDED);
            return;
        }
        else
        {
            // Both angles at exactly 0 mean they were never set, so the yaw is derived from
            // horizontal velocity (converted with 180/π) and copied into f_19859_ and f_19860_.
            if (this.m_146909_() == 0.0F && this.m_146908_() == 0.0F)
            {
                Vec3 velocity = this.m_20184_();
                this.m_5618_((float) (Mth.m_14136_(velocity.f_82479_, velocity.f_82481_) * (180F / (float) Math.PI)));
                this.f_19859_ = this.m_146908_();
                this.f_19860_ = this.m_146909_();
            }
            // Example: launched at (0,64,0), once the scythe is 16 blocks away the check trips
            // even if age is only 5.
            if (shooterPos != null && shooterPos.m_82554_(this.m_20182_()) > 15)
            {
                returning = true;
            }
            else if (age > returnAge)
            {
                returning = true;
            }
            if (age < 10)
            {
                this.f_19794_ = true;
            }
            // While returning, velocity is replaced rather than blended: a unit vector toward a
            // point 1 block above the owner, scaled to 0.75. Six blocks along +x from that point
            // gives (-0.75, 0, 0).
            if (returning)
            {
                this.f_19794_ = true;
                Vec3 ownerPos = playerEntity.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
                Vec3 motion = ownerPos.m_82546_(this.m_20182_());
                this.m_20256_(motion.m_82541_().m_82490_(0.75D));
            }
            float distance = this.m_20270_(playerEntity);
            // Without the age check the scythe would be picked up on its first ticks, while it is
            // still within 3 blocks of the thrower.
            if (age > 8 && distance < 3.0F)
            {
                if (this.m_6084_())
                {
                    // When m_36062_ returns -1 the tick ends here without handing the stack over,
                    // and the same check runs again next tick.
                    if (playerEntity.m_150109_().m_36062_() == -1)
                    {
                        return;
                    }
                    ItemHandlerHelper.giveItemToPlayer(playerEntity, scythe, slot);
                    // Players with the f_35937_ flag set skip the 20-tick item cooldown.
                    if (!playerEntity.m_150110_().f_35937_)
                    {
                        int cooldown = 20;
                        playerEntity.m_36335_().m_41524_(scythe.m_41720_(), cooldown);
                    }
                    this.m_142687_(RemovalReason.DISCARDED);
                }
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag compound)
    {
        super.m_7380_(compound);
        // scythe must be non-null when saving, because serializeNBT is called on it directly.
        compound.m_128365_("scythe", scythe.serializeNBT());
        if (ownerUUID != null) compound.m_128362_("ownerUUID", ownerUUID);
        compound.m_128405_("slot", slot);
        compound.m_128350_("damage", damage);
        compound.m_128405_("age", age);
        compound.m_128379_("returning", returning);
        compound.m_128405_("returnAge", returnAge);
    }

    @Override
    public void m_7378_(CompoundTag compound)
    {
        super.m_7378_(compound);
        if (compound.m_128441_("scythe"))
        {
            scythe = ItemStack.m_41712_(compound.m_128469_("scythe"));
        }
        // SCYTHE is rewritten even when the tag has no scythe key, so the synced value matches the
        // field.
        this.f_19804_.m_135381_(SCYTHE, scythe);
        if (compound.m_128441_("ownerUUID"))
        {
            ownerUUID = compound.m_128342_("ownerUUID");
            owner = owner();
        }
        // Missing keys read back as 0 or false.
        slot = compound.m_128451_("slot");
        damage = compound.m_128457_("damage");
        age = compound.m_128451_("age");
        returning = compound.m_128471_("returning");
        returnAge = compound.m_128451_("returnAge");
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        // The entry starts as ItemStack.f_41583_ until setData or m_7378_ writes the real stack.
        this.f_19804_.m_135372_(SCYTHE, ItemStack.f_41583_);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_()
    {
        // Uses Forge's spawning packet so the modded entity is created on clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item m_7881_()
    {
        // When setData was never called on this instance, the stack comes from SCYTHE, which
        // setData and m_7378_ write.
        if (scythe == null)
        {
            scythe = this.f_19804_.m_135370_(SCYTHE);
        }
        return scythe.m_41720_();
    }

    @Override
    public ItemStack m_7846_()
    {
        // Same lazy fill as m_7881_; on clients it reads the stack the server synced.
        if (scythe == null)
        {
            scythe = this.f_19804_.m_135370_(SCYTHE);
        }

        return scythe;
    }

    @Override
    public boolean m_20068_()
    {
        return true;
    }

    @Override
    public boolean m_5825_()
    {
        return true;
    }

    @Override
    public boolean m_6128_()
    {
        return true;
    }
}
