// Stand-in for Forge: gives a stack to a player, dropping what does not fit.
package net.minecraftforge.items;

import java.util.List;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
        if (stack.m_41619_()) return;
        List<ItemStack> items = player.m_150109_().f_35974_;
        // Never tops up matching stacks, unlike Forge, which merges before dropping the rest.
        int slot = preferredSlot >= 0 && preferredSlot < items.size() && items.get(preferredSlot).m_41619_() ? preferredSlot : player.m_150109_().m_36062_();
        if (slot >= 0) items.set(slot, stack);
        else player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), stack));
    }
}
