/*
 * Tests the Praetor armor set on fake server levels. A full set heals the wearer by 2 on roughly a
 * third of the hits they land, never past 20, while three pieces never heal. A full set also
 * clears wither at the next time divisible by 20, while three pieces keep it. Each piece carries
 * its material figures and two 0.05 MULTIPLY_BASE speed bonuses, and only in its own slot.
 */
package net.valneto.sanguine_arsenal;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import loader.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.valneto.sanguine_arsenal.item.PraetorArmorItem.PraetorArmorMaterial;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PraetorArmorTest {
    static List<ArmorItem> pieces;

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
        pieces = List.of((ArmorItem) ItemRegistries.PRAETOR_HELMET.get(), (ArmorItem) ItemRegistries.PRAETOR_CHESTPLATE.get(),
                (ArmorItem) ItemRegistries.PRAETOR_LEGGINGS.get(), (ArmorItem) ItemRegistries.PRAETOR_BOOTS.get());
    }

    /**
     * Equips the first count pieces in head, chest, legs, feet order, so a count of 3 leaves the
     * boots off and breaks the full set.
     */
    static Player wearing(ServerLevel level, int count) {
        Player player = new Player(level, new BlockPos(0, 64, 0), 0, new GameProfile(UUID.randomUUID(), "wearer"));
        EquipmentSlot[] slots = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
        for (int i = 0; i < count; i++) player.m_8061_(slots[i], new ItemStack(pieces.get(i)));
        level.m_7967_(player);
        return player;
    }

    /** Hits a fresh zombie (no hurt grace left) and returns the health the player gained. */
    static float hit(Player player) {
        float before = player.m_21223_();
        new Zombie(EntityType.f_20501_, player.m_9236_()).m_6469_(player.m_269291_().m_269075_(player), 1);
        // The gain is read as a health difference, so a heal capped by max health shows as less
        // than 2.
        return player.m_21223_() - before;
    }

    @Test
    void fullSetHealsTwoOnAboutAThirdOfHitsUpToMaxHealth() {
        Player player = wearing(new ServerLevel(), 4);
        int heals = 0;
        for (int i = 0; i < 600; i++) {
            // Health is reset to 10 before every hit so that a heal of 2 is never capped.
            player.m_21153_(10);
            float gained = hit(player);
            assertTrue(gained == 0 || gained == 2, "gained " + gained);
            if (gained == 2) heals++;
        }
        // 600 hits at one in three give about 200 heals; the bounds 120 and 240 leave room for
        // chance while failing if every hit heals or none does.
        assertTrue(heals > 120 && heals < 240, heals + " heals in 600 hits");

        // At 19 out of 20 a heal can add only 1, and the loop stops at the first one; 200 tries
        // make missing a heal very unlikely.
        player.m_21153_(19);
        for (int i = 0; i < 200 && player.m_21223_() == 19; i++) hit(player);
        assertEquals(20, player.m_21223_());

        Player partial = wearing(new ServerLevel(), 3);
        for (int i = 0; i < 100; i++) {
            partial.m_21153_(10);
            assertEquals(0, hit(partial));
        }
    }

    @Test
    void fullSetLosesWitherOnTheNextTimeDivisibleBy20() {
        ServerLevel level = new ServerLevel();
        Player full = wearing(level, 4), partial = wearing(level, 3);
        // Five steps move the time away from zero before wither goes on; its 400 duration far
        // outlasts the test, so only the set can remove it.
        for (int i = 0; i < 5; i++) level.m_8793_(() -> true);
        full.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 400));
        partial.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 400));
        while (level.m_46467_() < 19) level.m_8793_(() -> true);
        assertTrue(full.m_21023_(MobEffects.f_19615_));
        // The loop above stops with m_46467_ at 19, so wither must still be on; this step reaches
        // 20 and clears it for the full set only.
        level.m_8793_(() -> true);
        assertFalse(full.m_21023_(MobEffects.f_19615_));
        assertTrue(partial.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void eachPieceHasTheMaterialFiguresAndSpeedBonusesInItsOwnSlot() {
        // Figures follow helmet, chestplate, leggings, boots, the same order as
        // ArmorItem.Type.values() below; each durability is 45 times 11, 16, 15 and 13 in turn.
        int[] defense = { 3, 9, 7, 3 }, durability = { 495, 720, 675, 585 };
        for (int i = 0; i < 4; i++) {
            ArmorItem piece = pieces.get(i);
            EquipmentSlot own = ArmorItem.Type.values()[i].m_266308_();
            Multimap<Attribute, AttributeModifier> mods = piece.m_7167_(own);
            assertEquals(defense[i], mods.get(Attributes.f_22284_).iterator().next().m_22218_());
            assertEquals(4.0, mods.get(Attributes.f_22285_).iterator().next().m_22218_());
            assertEquals(0.2, mods.get(Attributes.f_22278_).iterator().next().m_22218_(), 1e-6);
            for (Attribute speed : List.of(Attributes.f_22279_, Attributes.f_22283_)) {
                AttributeModifier bonus = mods.get(speed).iterator().next();
                assertEquals(0.05, bonus.m_22218_());
                assertEquals(AttributeModifier.Operation.MULTIPLY_BASE, bonus.m_22217_());
            }
            assertEquals(durability[i], piece.m_41462_());
            // Every other slot, hands included, must yield no modifiers at all.
            for (EquipmentSlot other : EquipmentSlot.values()) if (other != own) assertTrue(piece.m_7167_(other).isEmpty());
        }
        assertTrue(PraetorArmorMaterial.SHADOW_INFUSED.m_6230_().test(new ItemStack(ItemRegistries.SHADOW_INFUSED_INGOT.get())));
        assertEquals(20, PraetorArmorMaterial.SHADOW_INFUSED.m_6646_());
    }
}
