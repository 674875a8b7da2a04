// Stand-in for AzureLib: the armor renderer factory of each item.
package mod.azure.azurelib.rewrite.render.armor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public final class AzArmorRendererRegistry {
    private static final Map<Item, Supplier<AzArmorRenderer>> RENDERERS = new LinkedHashMap<>();
    public static void register(Supplier<AzArmorRenderer> factory, Item... items) { for (Item item : items) RENDERERS.put(item, factory); }
    public static Map<Item, Supplier<AzArmorRenderer>> all() { return RENDERERS; }
}
