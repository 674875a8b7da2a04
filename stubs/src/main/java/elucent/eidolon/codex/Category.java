// Stand-in for Eidolon: a codex tab with its index.
package elucent.eidolon.codex;

import net.minecraft.world.item.ItemStack;

public class Category {
    public final String key;
    public final ItemStack icon;
    public final int color;
    public final Index index;
    public Category(String key, ItemStack icon, int color, Index index) { this.key = key; this.icon = icon; this.color = color; this.index = index; }
}
