// Stand-in for Minecraft: potion tags on stacks.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        // Writes the tag for any potion; Minecraft removes it for the empty one.
        stack.m_41784_().m_128359_("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
        return stack;
    }
}
