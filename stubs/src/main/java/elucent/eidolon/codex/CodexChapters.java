// Stand-in for Eidolon: a small codex of three chapters, built at client start and then handed to PostInit's listeners.
package elucent.eidolon.codex;

import elucent.eidolon.registries.Registry;
import elucent.eidolon.util.ColorUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public final class CodexChapters {
    public static Chapter RAVEN_CLOAK, SOUL_ENCHANTER, PEWTER;
    public static final List<Category> categories = new ArrayList<>();
    public static final Map<Item, IndexPage.IndexEntry> itemToEntryMap = new HashMap<>();

    /**
     * Builds only three chapters under one "artifice" category, while Eidolon's codex holds many
     * chapters across several categories.
     */
    public static void init() {
        RAVEN_CLOAK = new CodexBuilder().title("eidolon.codex.chapter.raven_cloak").titlePage("eidolon.codex.page.raven_cloak").build();
        SOUL_ENCHANTER = new CodexBuilder().title("eidolon.codex.chapter.soul_enchanter").titlePage("eidolon.codex.page.soul_enchanter").build();
        PEWTER = new CodexBuilder().title("eidolon.codex.chapter.pewter").titlePage("eidolon.codex.page.pewter").build();
        IndexPage.IndexEntry raven = new IndexPage.IndexEntry(RAVEN_CLOAK, new ItemStack(Registry.RAVEN_CLOAK.get()));
        IndexPage.IndexEntry soul = new IndexPage.IndexEntry(SOUL_ENCHANTER, new ItemStack(Registry.SOUL_ENCHANTER.get()));
        IndexPage.IndexEntry pewter = new IndexPage.IndexEntry(PEWTER, new ItemStack(Registry.PEWTER_INGOT.get()));
        categories.add(new Category("artifice", new ItemStack(Registry.PEWTER_INGOT.get()), ColorUtil.packColor(255, 170, 120, 80),
                new Index("eidolon.codex.chapter.artifice", new TitledIndexPage("eidolon.codex.page.artifice", raven, soul, pewter))));
        itemToEntryMap.put(Registry.RAVEN_CLOAK.get(), raven);
        itemToEntryMap.put(Registry.SOUL_ENCHANTER.get().m_5456_(), soul);
        itemToEntryMap.put(Registry.PEWTER_INGOT.get(), pewter);
        MinecraftForge.EVENT_BUS.post(new CodexEvents.PostInit(categories, itemToEntryMap));
    }
}
