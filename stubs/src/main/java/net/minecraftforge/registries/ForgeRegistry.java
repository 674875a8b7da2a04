// Stand-in for Forge: a registry keeping its entries in registration order.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) {
        BY_KEY.put(ResourceKey.m_135788_(ResourceLocation.withDefaultNamespace(name)), this);
    }
    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byKey(ResourceKey<?> key) {
        ForgeRegistry<?> registry = BY_KEY.get(key);
        return (ForgeRegistry<V>) (registry != null ? registry : new ForgeRegistry<>(key.location().m_135815_()));
    }
    public <T extends V> T register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        keys.put(value, id);
        return value;
    }
    public Map<ResourceLocation, V> getEntries() { return entries; }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    /**
     * Gives null for an unknown id, unlike Forge, which returns the registry's default, such as
     * air for items, when it has one.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }
}
