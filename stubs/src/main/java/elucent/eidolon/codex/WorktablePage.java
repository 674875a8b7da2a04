// Stand-in for Eidolon: a page showing a worktable recipe, found by its id or by its result.
package elucent.eidolon.codex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class WorktablePage extends Page {
    public WorktablePage(ItemStack result) { this(result, null); }
    public WorktablePage(ItemStack result, ResourceLocation recipe) { super(null, result, recipe); }
}
