// Stand-in for Minecraft: the potions the mod names, under their real ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Potions {
    public static final Potion f_43582_ = ForgeRegistries.POTIONS.register(ResourceLocation.withDefaultNamespace("harming"), new Potion());
    public static final Potion f_43587_ = ForgeRegistries.POTIONS.register(ResourceLocation.withDefaultNamespace("regeneration"), new Potion());
}
