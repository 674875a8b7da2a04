// Stand-in for Eidolon: registry ids.
package elucent.eidolon.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class RegistryUtil {
    public static ResourceLocation getRegistryName(Item item) { return ForgeRegistries.ITEMS.getKey(item); }
}
