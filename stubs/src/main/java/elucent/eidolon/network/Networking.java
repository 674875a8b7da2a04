// Stand-in for Eidolon: hands a packet to the players near a spot; each player's received packets are kept in place of a client.
package elucent.eidolon.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class Networking {
    private static final double TRACKING_RANGE = 64;
    private static final Map<Player, List<Object>> RECEIVED = new WeakHashMap<>();

    public static void sendToTracking(Level level, BlockPos pos, Object packet) {
        for (Player p : level.m_6907_())
            if (p.m_20183_().m_123331_(pos) <= TRACKING_RANGE * TRACKING_RANGE) RECEIVED.computeIfAbsent(p, k -> new ArrayList<>()).add(packet);
    }
    public static List<Object> received(Player player) { return RECEIVED.getOrDefault(player, List.of()); }
}
