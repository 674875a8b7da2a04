// Stand-in for Eidolon: a brazier ritual.
package elucent.eidolon.api.ritual;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Ritual {
    public enum RitualResult { PASS, TERMINATE }
    public Ritual(ResourceLocation symbol, int color) {}
    public abstract Ritual cloneRitual();
    public abstract RitualResult start(Level world, BlockPos pos);
    /** The box the ritual acts in: 8 blocks around the brazier. */
    public AABB getSearchBounds(BlockPos pos) { return new AABB(pos).m_82400_(8); }
}
