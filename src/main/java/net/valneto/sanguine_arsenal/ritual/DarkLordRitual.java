/*
 * Defines an Eidolon ritual that, on start, deals ritual damage to each living entity in its
 * search bounds that passes the LivingEntity::m_21222_ filter. When world.f_46443_ is false, it
 * also sends a crystallize effect packet and drops soul shards at each entity. It then ends after
 * that single pass.
 */
package net.valneto.sanguine_arsenal.ritual;

import elucent.eidolon.api.ritual.Ritual;
import elucent.eidolon.network.CrystallizeEffectPacket;
import elucent.eidolon.network.Networking;
import elucent.eidolon.registries.Registry;
import elucent.eidolon.util.ColorUtil;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DarkLordRitual extends Ritual {
    public static final ResourceLocation SYMBOL = ResourceLocation.fromNamespaceAndPath("eidolon", "particle/sanguine_ritual");

    public DarkLordRitual() {
        super(SYMBOL, ColorUtil.packColor(255, 247, 156, 220));
    }

    @Override
    public Ritual cloneRitual() {
        // Each clone is a fresh instance with the same fixed symbol and color.
        return new DarkLordRitual();
    }

    @Override
    public RitualResult start(Level world, BlockPos pos) {
        List<LivingEntity> entities = world.m_6443_(LivingEntity.class, getSearchBounds(pos), LivingEntity::m_21222_);
        for (LivingEntity e : entities) {
            // The damage is e.m_21233_() times 1000, so a value of 20 gives 20000.
            e.m_6469_(Registry.RITUAL_DAMAGE.source(world), e.m_21233_() * 1000);
            if (!world.f_46443_) {
                Networking.sendToTracking(world, e.m_20183_(), new CrystallizeEffectPacket(e.m_20183_()));
                // The shard count is 1 plus the result of m_188503_(3) on the world's f_46441_.
                world.m_7967_(new ItemEntity(world, e.m_20185_(), e.m_20186_(), e.m_20189_(), new ItemStack(Registry.SOUL_SHARD.get(), 1 + world.f_46441_.m_188503_(3))));
            }
        }
        return RitualResult.TERMINATE;
    }
}
