// Stand-in for Minecraft: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent(ResourceLocation.withDefaultNamespace("item.armor.equip_leather"));
    public static final SoundEvent f_11847_ = new SoundEvent(ResourceLocation.withDefaultNamespace("item.crossbow.shoot"));
}
