// Stand-in for Minecraft: the effects the mod names.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19615_ = new MobEffect();
}
