/*
 * Makes the scythe a thrown weapon: on use it creates a FlyingScytheEntity and hands it this
 * item's thrown damage, the player's id, the selected hotbar slot and the held stack itself. It
 * then places the entity just below eye height, launches it along the player's look and empties
 * the hand.
 */
package net.valneto.sanguine_arsenal.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.valneto.sanguine_arsenal.entity.FlyingScytheEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Thrown on use: the stack leaves the hand and flies as a FlyingScytheEntity, which brings it back
 * to the hotbar slot it was thrown from.
 */
public class PraetorScythe extends Item {
    /**
     * This is the damage handed to each thrown entity; the registry passes 9.
     */
    private final float thrownDamage;

    public PraetorScythe(Properties properties, float thrownDamage) {
        super(properties);
        this.thrownDamage = thrownDamage;
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The entity is spawned and the hand cleared only when f_46443_ is false; otherwise the
        // stack is returned untouched.
        if (!level.f_46443_) {
            FlyingScytheEntity scythe = new FlyingScytheEntity(level);
            scythe.setData(thrownDamage, player.m_20148_(), player.m_150109_().f_35977_, stack);
            scythe.m_6034_(player.m_20185_(), player.m_20188_() - 0.1D, player.m_20189_());
            scythe.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(scythe);
            // The entity now holds this stack object, so the hand is emptied rather than shrunk,
            // and the stack returns only through the entity.
            player.m_21008_(hand, ItemStack.f_41583_);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
