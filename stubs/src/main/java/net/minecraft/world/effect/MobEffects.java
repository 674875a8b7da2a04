// Stand-in for Minecraft 1.20.1 (host): the effects the mod names.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19615_ = new MobEffect();
}
