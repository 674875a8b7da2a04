// Stand-in for Eidolon: the rituals by id.
package elucent.eidolon.registries;

import elucent.eidolon.api.ritual.Ritual;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public final class RitualRegistry {
    private static final Map<ResourceLocation, Ritual> RITUALS = new LinkedHashMap<>();
    public static Ritual register(ResourceLocation id, Ritual ritual) {
        if (RITUALS.putIfAbsent(id, ritual) != null) throw new IllegalStateException("Duplicate ritual " + id);
        return ritual;
    }
    public static Ritual find(ResourceLocation id) { return RITUALS.get(id); }
    public static Map<ResourceLocation, Ritual> all() { return Collections.unmodifiableMap(RITUALS); }
}
