/*
 * Checks the dark_lord ritual on a fake server level. A player is watching, two zombies stand near
 * the origin, one stands far off, and a cow stands close by. Starting the ritual at the origin
 * must return TERMINATE and kill only the near zombies, leaving the cow at 20 health. It must also
 * send the watcher one crystallize packet per kill, in spawn order, and leave one stack of one to
 * three soul shards where each zombie died.
 */
package net.valneto.sanguine_arsenal;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import elucent.eidolon.api.ritual.Ritual;
import elucent.eidolon.network.CrystallizeEffectPacket;
import elucent.eidolon.network.Networking;
import elucent.eidolon.registries.Registry;
import elucent.eidolon.registries.RitualRegistry;
import java.util.List;
import java.util.UUID;
import loader.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class DarkLordRitualTest {
    /**
     * Puts the mob at height 64, level with the ritual's origin, at the given x and z, and adds it
     * to the level.
     */
    static <T extends LivingEntity> T at(ServerLevel level, T mob, double x, double z) {
        mob.m_6034_(x, 64, z);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void startSlaysTheUndeadInRangeAndLeavesSoulShards() throws Exception {
        Launcher.load();
        ServerLevel level = new ServerLevel();
        Player watcher = new Player(level, new BlockPos(2, 64, 2), 0, new GameProfile(UUID.randomUUID(), "watcher"));
        level.m_7967_(watcher);
        // The near zombies are about 3.5 and 5.1 blocks from the origin across the ground, the far
        // one 30.5, so the ritual's reach lies somewhere between 5.1 and 30.5.
        Zombie near1 = at(level, new Zombie(EntityType.f_20501_, level), 3.5, 0.5), near2 = at(level, new Zombie(EntityType.f_20501_, level), -2.5, 4.5);
        Zombie far = at(level, new Zombie(EntityType.f_20501_, level), 30.5, 0.5);
        Cow cow = at(level, new Cow(EntityType.f_20557_, level), 1.5, 1.5);

        Ritual ritual = RitualRegistry.find(SanguineArsenal.prefix("dark_lord")).cloneRitual();
        assertEquals(Ritual.RitualResult.TERMINATE, ritual.start(level, new BlockPos(0, 64, 0)));

        assertFalse(near1.m_6084_());
        assertFalse(near2.m_6084_());
        assertTrue(far.m_6084_());
        assertTrue(cow.m_6084_());
        // A health of 20 shows the ritual did no damage to the non-undead cow, not merely that it
        // survived.
        assertEquals(20, cow.m_21223_());
        assertEquals(List.of(new CrystallizeEffectPacket(near1.m_20183_()), new CrystallizeEffectPacket(near2.m_20183_())), Networking.received(watcher));
        for (Zombie slain : List.of(near1, near2)) {
            // A box around each kill position must hold exactly one item entity, so shards from
            // the two kills are not pooled.
            List<ItemEntity> shards = level.m_6443_(ItemEntity.class, new AABB(slain.m_20183_()), e -> true);
            assertEquals(1, shards.size());
            int count = shards.get(0).m_32055_().m_41613_();
            // The shard count is random, so only its range is checked.
            assertTrue(count >= 1 && count <= 3);
            assertEquals(Registry.SOUL_SHARD.get(), shards.get(0).m_32055_().m_41720_());
        }
    }
}
