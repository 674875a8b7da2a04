// Stand-in for Minecraft: an effect with its duration.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    public MobEffectInstance(MobEffect effect, int duration) { this.effect = effect; }
    public MobEffect m_19544_() { return effect; }
}
