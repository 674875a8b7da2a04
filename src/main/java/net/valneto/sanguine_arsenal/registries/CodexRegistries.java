/*
 * Listens on the client-side Forge bus for Eidolon's codex post-initialisation event. The nested
 * CodexAccess reads the event's private category list and item-to-entry map by reflection.
 * CodexRemove and CodexChapters then each receive the same list and map, and removal runs first.
 * The reflected fields are looked up once, the first time CodexAccess is used.
 */
package net.valneto.sanguine_arsenal.registries;

import elucent.eidolon.codex.Category;
import elucent.eidolon.codex.CodexEvents;
import elucent.eidolon.codex.IndexPage;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.valneto.sanguine_arsenal.codex.CodexChapters;
import net.valneto.sanguine_arsenal.codex.CodexRemove;

@Mod.EventBusSubscriber(modid = "sanguine_arsenal", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CodexRegistries {

    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void codexInit(CodexEvents.PostInit e) {
        // Field.get hands back the objects the event itself holds, so changes made by the two
        // helpers act on the event's own list and map.
        List<Category> cats = CodexAccess.categories(e);
        Map<Item, IndexPage.IndexEntry> index = CodexAccess.itemIndex(e);
        // The block is skipped only when both values are null. Either one alone may still be null
        // when passed to the constructors.
        if (cats != null || index != null) {
            // CodexRemove runs first, so CodexChapters sees the list and map as they stand after
            // removal.
            new CodexRemove(cats, index).init();
            new CodexChapters(cats, index).init();
        }
    }

    // --- доступ к приватным полям CodexEvents ---
    private static final class CodexAccess {
        private static final Field F_CATEGORIES;
        private static final Field F_ITEM_TO_ENTRY;
        static {
            // setAccessible(true) lets the later get() calls read these private fields.
            try {
                F_CATEGORIES = CodexEvents.class.getDeclaredField("categories");
                F_ITEM_TO_ENTRY = CodexEvents.class.getDeclaredField("itemToEntryMap");
                F_CATEGORIES.setAccessible(true);
                F_ITEM_TO_ENTRY.setAccessible(true);
            } catch (NoSuchFieldException ex) {
                // A missing field fails the static initializer, which surfaces on the first call
                // from codexInit.
                throw new RuntimeException("Структура CodexEvents изменилась — проверь API Eidolon", ex);
            }
        }

        /**
         * The cast is unchecked, so the element types are assumed rather than verified. A mismatch
         * would only show up later, where elements are used.
         */
        @SuppressWarnings("unchecked")
        static List<Category> categories(CodexEvents e) {
            try { return (List<Category>) F_CATEGORIES.get(e); }
            catch (IllegalAccessException ex) { throw new RuntimeException(ex); }
        }

        @SuppressWarnings("unchecked")
        static Map<Item, IndexPage.IndexEntry> itemIndex(CodexEvents e) {
            try { return (Map<Item, IndexPage.IndexEntry>) F_ITEM_TO_ENTRY.get(e); }
            catch (IllegalAccessException ex) { throw new RuntimeException(ex); }
        }
    }

}
