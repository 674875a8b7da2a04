/*
 * Tests the codex changes. The first test runs CodexChapters.init after loading and checks the
 * result: the first category keeps only the pewter chapter and the item map keeps only the pewter
 * ingot, while a second category keyed sanguine_arsenal lists five chapters with their page
 * layouts and recipe ids. The second test drives CodexRemove directly on a hand-built index and
 * map. It shows that nothing is removed when no chapter field is set, and that setting one chapter
 * clears both items from the map but only that chapter's entry from the index.
 */
package net.valneto.sanguine_arsenal;

import static org.junit.jupiter.api.Assertions.*;

import elucent.eidolon.codex.Category;
import elucent.eidolon.codex.Chapter;
import elucent.eidolon.codex.CodexBuilder;
import elucent.eidolon.codex.CodexChapters;
import elucent.eidolon.codex.Index;
import elucent.eidolon.codex.IndexPage;
import elucent.eidolon.codex.IndexPage.IndexEntry;
import elucent.eidolon.codex.TitledIndexPage;
import elucent.eidolon.registries.Registry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import loader.Launcher;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.valneto.sanguine_arsenal.codex.CodexRemove;
import org.junit.jupiter.api.Test;

class CodexTest {
    /**
     * Turns each page into its simple class name, plus its recipe id when it has one, so a
     * chapter's layout compares as strings, e.g. "CruciblePage eidolon:shadow_infused_ingot".
     */
    static List<String> pages(Chapter chapter) {
        return chapter.pages.stream().map(p -> p.getClass().getSimpleName() + (p.recipe != null ? " " + p.recipe : "")).toList();
    }

    static List<Chapter> chapters(Category category) {
        // Chapters are read in order from the entries of the first index page.
        return Arrays.stream(((IndexPage) category.index.pages.get(0)).entries).map(e -> e.chapter).toList();
    }

    @Test
    void postInitRemovesTwoEntriesAndAddsTheCategory() throws Exception {
        Launcher.load();
        CodexChapters.init();
        // Only the pewter chapter and the pewter ingot survive init, so the other base entries and
        // their items have been taken out.
        assertEquals(List.of(CodexChapters.PEWTER), chapters(CodexChapters.categories.get(0)));
        assertEquals(Set.of(Registry.PEWTER_INGOT.get()), CodexChapters.itemToEntryMap.keySet());

        // The new category comes second, after the base one.
        Category category = CodexChapters.categories.get(1);
        assertEquals("sanguine_arsenal", category.key);
        List<Chapter> chapters = chapters(category);
        assertEquals(List.of("sanguine_arsenal.codex.chapter.blessing_of_darkness", "sanguine_arsenal.codex.chapter.shadow_ingot",
                "sanguine_arsenal.codex.chapter.praetor_armor", "sanguine_arsenal.codex.chapter.sanguine_apparatus",
                "sanguine_arsenal.codex.chapter.sanguine_feast"), chapters.stream().map(c -> c.title).toList());
        assertEquals(List.of("TitlePage", "TitledRitualPage eidolon:sigil_of_the_dark_lord"), pages(chapters.get(0)));
        assertEquals(List.of("TitlePage", "CruciblePage eidolon:shadow_infused_ingot"), pages(chapters.get(1)));
        // The armor chapter alternates title and worktable pages for the weave and the four
        // pieces, then ends on a title page with no recipe.
        assertEquals(List.of("TitlePage", "WorktablePage eidolon:crimson_weave", "TitlePage", "WorktablePage eidolon:praetor_helmet",
                "TitlePage", "WorktablePage eidolon:praetor_chestplate", "TitlePage", "WorktablePage eidolon:praetor_leggings",
                "TitlePage", "WorktablePage eidolon:praetor_boots", "TitlePage"), pages(chapters.get(2)));
        assertEquals(List.of("TitlePage", "CruciblePage eidolon:sanguine_crystal", "TitlePage", "WorktablePage eidolon:praetor_scythe"),
                pages(chapters.get(3)));
        assertEquals(List.of("TitlePage", "CruciblePage eidolon:zombie_heart_stew"), pages(chapters.get(4)));
    }

    @Test
    void removalNeedsAtLeastOneChapter() throws Exception {
        Launcher.load();
        Chapter raven = new CodexBuilder().title("raven").build(), soul = new CodexBuilder().title("soul").build();
        Item ravenItem = Registry.RAVEN_CLOAK.get(), soulItem = Registry.SOUL_ENCHANTER.get().m_5456_();
        // Each pass builds fresh entries, a fresh category and a fresh map, so removals in the
        // first pass cannot leak into the second.
        for (boolean ravenPresent : new boolean[] { true, false }) {
            // The outcome depends on these static fields; SOUL_ENCHANTER stays null in both
            // passes, so the soul entry always has no chapter set.
            CodexChapters.RAVEN_CLOAK = ravenPresent ? raven : null;
            CodexChapters.SOUL_ENCHANTER = null;
            IndexEntry ravenEntry = new IndexEntry(raven, ItemStack.f_41583_), soulEntry = new IndexEntry(soul, ItemStack.f_41583_);
            List<Category> categories = new ArrayList<>(List.of(new Category("c", ItemStack.f_41583_, 0,
                    new Index("i", new TitledIndexPage("t", ravenEntry, soulEntry)))));
            Map<Item, IndexEntry> map = new HashMap<>(Map.of(ravenItem, ravenEntry, soulItem, soulEntry));
            new CodexRemove(categories, map).init();
            IndexEntry[] left = ((IndexPage) categories.get(0).index.pages.get(0)).entries;
            if (ravenPresent) {
                // Only the present chapter leaves the index; the map loses both items either way.
                assertEquals(List.of(soulEntry), List.of(left));
                assertEquals(Map.of(), map);
            } else {
                // With no chapter field set, CodexRemove leaves both index entries and both map
                // items in place.
                assertEquals(List.of(ravenEntry, soulEntry), List.of(left));
                assertEquals(2, map.size());
            }
        }
    }
}
