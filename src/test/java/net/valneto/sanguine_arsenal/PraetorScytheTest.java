/*
 * Tests the thrown scythe end to end on a fake server level. throwAndCatch uses the item from
 * hotbar slot 3 and checks that the hand empties and that the entity flies along the look carrying
 * the very same stack. It then steps the level until the entity is gone and the stack is back in
 * slot 3. The tests build on that: a 20-step cooldown follows a catch unless f_35937_ is set, a
 * zombie in the path takes damage, and the entity survives a save and load through its type. They
 * also check that the stack drops when the owner is absent and that the renderer draws the
 * expected pose.
 */
package net.valneto.sanguine_arsenal;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.List;
import java.util.UUID;
import loader.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.valneto.sanguine_arsenal.entity.FlyingScytheEntity;
import net.valneto.sanguine_arsenal.registries.EntityRegistry;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;
import net.valneto.sanguine_arsenal.render.FlyingScytheEntityRenderer;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PraetorScytheTest {
    /**
     * A box 2000 blocks wide, so any entity near the origin is found.
     */
    static final AABB EVERYWHERE = new AABB(-1000, -1000, -1000, 1000, 1000, 1000);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    static Player player(ServerLevel level) {
        Player player = new Player(level, new BlockPos(0, 64, 0), 0, new GameProfile(UUID.randomUUID(), "thrower"));
        level.m_7967_(player);
        // Selecting slot 3 rather than 0 shows that the stack returns to the slot it was thrown
        // from.
        player.m_150109_().f_35977_ = 3;
        return player;
    }

    static <T extends Entity> List<T> all(ServerLevel level, Class<T> cls) {
        return level.m_6443_(cls, EVERYWHERE, e -> true);
    }

    /** Throws the held scythe and ticks until it is caught; returns the stack thrown. */
    static ItemStack throwAndCatch(ServerLevel level, Player player) {
        ItemStack stack = new ItemStack(ItemRegistries.PRAETOR_SCYTHE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        assertSame(stack, stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19095_());
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        FlyingScytheEntity scythe = all(level, FlyingScytheEntity.class).get(0);
        // The normalised motion's z part above 0.99 means the flight runs almost straight along
        // +z.
        assertTrue(scythe.m_20184_().m_82541_().f_82481_ > 0.99, "flies along the look (+z)");
        assertSame(stack, scythe.m_20088_().m_135370_(FlyingScytheEntity.SCYTHE), "synced for clients to draw");
        // The flight out and back gets at most 40 steps, and the loop ends early once the entity
        // is removed.
        for (int i = 0; i < 40 && !scythe.m_213877_(); i++) level.m_8793_(() -> true);
        assertSame(stack, player.m_150109_().f_35974_.get(3));
        return stack;
    }

    @Test
    void thrownScytheReturnsToItsSlotWithACooldown() {
        ServerLevel level = new ServerLevel();
        Player player = player(level);
        ItemStack stack = throwAndCatch(level, player);
        // The cooldown is on right after the catch, still on 19 steps later, and off after the
        // 20th.
        assertTrue(player.m_36335_().m_41519_(stack.m_41720_()));
        for (int i = 0; i < 19; i++) level.m_8793_(() -> true);
        assertTrue(player.m_36335_().m_41519_(stack.m_41720_()));
        level.m_8793_(() -> true);
        assertFalse(player.m_36335_().m_41519_(stack.m_41720_()));

        // With f_35937_ true, the catch leaves no cooldown.
        player.m_150110_().f_35937_ = true;
        ItemStack creative = throwAndCatch(level, player);
        assertFalse(player.m_36335_().m_41519_(creative.m_41720_()));
    }

    @Test
    void strikeDropSaveAndDraw() {
        ServerLevel level = new ServerLevel();
        Player player = player(level);
        Zombie zombie = new Zombie(EntityType.f_20501_, level);
        // The zombie stands 6 blocks along the +z flight line, so the scythe meets it.
        zombie.m_6034_(0.5, 64, 6.5);
        level.m_7967_(zombie);
        ItemStack stack = throwAndCatch(level, player);
        // A zombie's 20 health minus the 9 thrown damage leaves 11, and the stack takes 1 damage
        // for the hit.
        assertEquals(11, zombie.m_21223_());
        assertEquals(1, stack.m_41773_());

        // Saved and loaded through its type, as the game loads an entity.
        FlyingScytheEntity flying = new FlyingScytheEntity(level);
        // Slot 5, damage 9 and a random owner, with age 7 and returning set, give every saved
        // field a value to compare after the round trip.
        flying.setData(9, UUID.randomUUID(), 5, stack);
        flying.age = 7;
        flying.returning = true;
        FlyingScytheEntity loaded = EntityRegistry.FLYING_SCYTHE.get().m_20615_(level);
        // Writing to a tag and reading into an entity made from the registered type checks the
        // five fields, and the stack with its damage of 1.
        loaded.m_20258_(flying.m_20240_(new CompoundTag()));
        assertEquals(List.of(flying.ownerUUID, 5, 9f, 7, true), List.of(loaded.ownerUUID, loaded.slot, loaded.damage, loaded.age, loaded.returning));
        assertSame(stack.m_41720_(), loaded.m_7846_().m_41720_());
        assertEquals(1, loaded.m_7846_().m_41773_());

        // Its owner is not in the level: the next tick drops the stack.
        level.m_7967_(flying);
        level.m_8793_(() -> true);
        assertTrue(flying.m_213877_());
        ItemEntity drop = all(level, ItemEntity.class).get(0);
        assertSame(stack, drop.m_32055_());
        assertTrue(drop.m_32063_());

        // With f_19797_ at 10 and a partial tick of 0.5, the last rotation gets 10.5 × 0.9 = 9.45,
        // after a 1.5 scale and two 90-degree turns.
        flying.f_19797_ = 10;
        new FlyingScytheEntityRenderer(new EntityRendererProvider.Context()).m_7392_(flying, 0, 0.5F, new PoseStack(), new MultiBufferSource() {}, 0);
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        // The item renderer records its last draw, so the test can check that the stack is drawn
        // in the first-person right-hand context with the expected pose.
        assertSame(stack, items.lastStack);
        assertEquals(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, items.lastContext);
        Matrix4f expected = new Matrix4f().scale(1.5F).rotate(Axis.f_252529_.m_252977_(90)).rotate(Axis.f_252392_.m_252977_(90))
                .rotate(Axis.f_252529_.m_252961_(10.5F * 0.9F));
        assertTrue(expected.equals(items.lastPose, 1e-5F), "pose " + items.lastPose);
    }
}
