// Stand-in for Eidolon: tells clients to show the crystallize effect at a spot.
package elucent.eidolon.network;

import net.minecraft.core.BlockPos;

public record CrystallizeEffectPacket(BlockPos pos) {}
