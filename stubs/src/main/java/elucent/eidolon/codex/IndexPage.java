// Stand-in for Eidolon: a page of links to chapters.
package elucent.eidolon.codex;

import net.minecraft.world.item.ItemStack;

public class IndexPage extends Page {
    public IndexEntry[] entries;
    public IndexPage(IndexEntry... entries) { this(null, entries); }
    protected IndexPage(String title, IndexEntry... entries) { super(title, null, null); this.entries = entries; }

    public static class IndexEntry {
        public final Chapter chapter;
        public final ItemStack icon;
        public IndexEntry(Chapter chapter, ItemStack icon) { this.chapter = chapter; this.icon = icon; }
    }
}
