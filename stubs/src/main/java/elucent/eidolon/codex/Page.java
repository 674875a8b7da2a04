// Stand-in for Eidolon: a codex page, showing a text key, an item or a recipe id.
package elucent.eidolon.codex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Page {
    public final String text;
    public final ItemStack item;
    public final ResourceLocation recipe;
    protected Page(String text, ItemStack item, ResourceLocation recipe) { this.text = text; this.item = item; this.recipe = recipe; }
    @Override public String toString() {
        return getClass().getSimpleName() + (text != null ? " " + text : "") + (item != null ? " " + item : "") + (recipe != null ? " " + recipe : "");
    }
}
