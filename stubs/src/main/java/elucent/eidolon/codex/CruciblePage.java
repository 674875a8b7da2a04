// Stand-in for Eidolon: a page showing a crucible recipe.
package elucent.eidolon.codex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CruciblePage extends Page {
    public CruciblePage(ItemStack result, ResourceLocation recipe) { super(null, result, recipe); }
}
