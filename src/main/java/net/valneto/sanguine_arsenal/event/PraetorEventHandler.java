/*
 * Forge event listeners that give a full Praetor armor set two effects: a 30% chance to heal the
 * attacking player by 2 health when it hurts something, and removal of the MobEffects.f_19615_
 * effect, checked once every 20 game ticks. Both depend on hasFullSet, which inspects the four
 * armor slots.
 */
package net.valneto.sanguine_arsenal.event;

import java.util.Random;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.valneto.sanguine_arsenal.item.PraetorArmorItem;

@Mod.EventBusSubscriber(modid = "sanguine_arsenal", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PraetorEventHandler {
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Check if the attacking entity is a player
        if (event.getSource().m_7639_() instanceof Player attacker) {
            // Check if the player is wearing the full Praetor Armor set and has a chance to heal
            if (hasFullSet(attacker) && random.nextFloat() < 0.3F) {
                float healAmount = 2.0F; // Amount to heal
                float currentHealth = attacker.m_21223_();
                float maxHealth = attacker.m_21233_();

                // Ensure the player's health does not exceed the maximum health
                if (currentHealth < maxHealth) {
                    attacker.m_21153_(Math.min(currentHealth + healAmount, maxHealth));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player tick events fire in both phases; keeping only END stops the check from running
        // twice per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.m_9236_().m_46467_() % 20 != 0) return; // Check every second (20 ticks)

        if (hasFullSet(player) && player.m_21023_(MobEffects.f_19615_)) {
            player.m_21195_(MobEffects.f_19615_);
        }
    }

    /**
     * Slots 3 down to 0 hold helmet through boots. Any mix of PraetorArmorItem pieces counts,
     * since only the item class is tested, and an empty slot fails the check.
     */
    public static boolean hasFullSet(Player player) {
        ItemStack helmet = player.m_150109_().m_36052_(3);
        ItemStack chestplate = player.m_150109_().m_36052_(2);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack boots = player.m_150109_().m_36052_(0);

        return helmet.m_41720_() instanceof PraetorArmorItem
                && chestplate.m_41720_() instanceof PraetorArmorItem
                && leggings.m_41720_() instanceof PraetorArmorItem
                && boots.m_41720_() instanceof PraetorArmorItem;
    }
}
