// Stand-in for Eidolon: codex events, holding the codex's categories and its item-to-entry map.
package elucent.eidolon.codex;

import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class CodexEvents extends Event {
    private final List<Category> categories;
    private final Map<Item, IndexPage.IndexEntry> itemToEntryMap;
    protected CodexEvents(List<Category> categories, Map<Item, IndexPage.IndexEntry> itemToEntryMap) { this.categories = categories; this.itemToEntryMap = itemToEntryMap; }

    public static class PostInit extends CodexEvents {
        public PostInit(List<Category> categories, Map<Item, IndexPage.IndexEntry> itemToEntryMap) { super(categories, itemToEntryMap); }
    }
}
