/*
 * Strips the Raven Cloak and Soul Enchanter chapters out of an Eidolon codex built elsewhere,
 * reaching the index, page and entry internals by field type rather than by name. init first drops
 * the two items from the item-to-entry map. It then walks each category's index and every page,
 * removing entries whose chapter is one of the two targets. Lists are filtered in place, and array
 * fields are replaced by a shorter copy. Reflective lookups that fail return null, leaving those
 * entries in place.
 */
package net.valneto.sanguine_arsenal.codex;

import elucent.eidolon.codex.Category;
import elucent.eidolon.codex.Chapter;
import elucent.eidolon.codex.Index;
import elucent.eidolon.codex.IndexPage;
import elucent.eidolon.registries.Registry;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.valneto.sanguine_arsenal.SanguineArsenal;

public class CodexRemove {

    /**
     * Both are the caller's own collections, changed in place by init.
     */
    private final List<Category> categories;
    private final Map<Item, IndexPage.IndexEntry> itemToEntryMap;

    public CodexRemove(List<Category> categories, Map<Item, IndexPage.IndexEntry> itemToEntryMap) {
        this.categories = categories;
        this.itemToEntryMap = itemToEntryMap;
    }

    @SuppressWarnings("unchecked")
    public void init() {
        Chapter raven = elucent.eidolon.codex.CodexChapters.RAVEN_CLOAK;
        Chapter soul  = elucent.eidolon.codex.CodexChapters.SOUL_ENCHANTER;
        // The method continues when only one target is non-null. The predicate then compares
        // against null, so any entry whose chapter cannot be read also matches and is removed.
        if (raven == null && soul == null) {
            SanguineArsenal.LOGGER.warn("[Sanguine Arsenal] Target chapters are null (maybe Eidolon version changed?)");
            return;
        }

        // 1) itemToEntryMap から対象のエントリを外す
        try {
            // Each removal has its own try, so a failure on one item still lets the other removal
            // and the index pass run.
            if (Registry.RAVEN_CLOAK.isPresent()) {
                itemToEntryMap.remove(Registry.RAVEN_CLOAK.get());
            }
        } catch (Throwable ignored) {}
        try {
            if (Registry.SOUL_ENCHANTER.isPresent()) {
                itemToEntryMap.remove(Registry.SOUL_ENCHANTER.get().m_5456_()); // Block -> BlockItem
            }
        } catch (Throwable ignored) {}

        // 2) Index 内のエントリを除去
        Predicate<Object> isTargetEntry = entry -> {
            // Identity check: an entry matches only if it holds the very Chapter object held in
            // Eidolon's static field.
            Chapter ch = readChapterFromIndexEntry(entry);
            return ch == raven || ch == soul;
        };

        for (Category cat : categories) {
            // フィールドを型で引く
            Index index = (Index) readFieldByType(cat, Index.class);
            if (index == null) continue;

            // List または 配列 のどちらでも対応
            Object pagesList = readFieldByType(index, List.class);
            // A missing or null List field falls through to the array lookup, while a found list
            // skips it through continue.
            if (pagesList instanceof List<?> list) {
                // IndexPage 群
                @SuppressWarnings("unchecked")
                List<Object> pages = (List<Object>) list;
                pages.forEach(page -> filterPageEntries(page, isTargetEntry));
                continue;
            }

            // 配列（IndexPage[]）
            Object pagesArr = readArrayFieldOfComponent(index, IndexPage.class);
            if (pagesArr != null) {
                int len = Array.getLength(pagesArr);
                for (int i = 0; i < len; i++) {
                    Object page = Array.get(pagesArr, i);
                    filterPageEntries(page, isTargetEntry);
                }
            }
        }

        // Logged after the loop whether or not any entry matched.
        SanguineArsenal.LOGGER.info("[Sanguine Arsenal] Raven Cloak & Soul Enchanter entries removed from Codex");
    }

    // --- 内部ヘルパ ---

    private static void filterPageEntries(Object page, Predicate<Object> isTargetEntry) {
        if (page == null) return;

        // IndexPage.entries が List の場合
        Object entriesList = readFieldByType(page, List.class);
        if (entriesList instanceof List<?> list) {
            removeIf(list, isTargetEntry);
            return;
        }

        // entries が配列の場合
        Object entriesArr = readArrayFieldOfComponent(page, IndexPage.IndexEntry.class);
        // For example, entries [A, raven, B] keep [A, B], and a new two-element array is written
        // back into the same field; if the write fails, the old array stays.
        if (entriesArr != null) {
            // 残すエントリだけで新しい配列を作って置き換え
            List<Object> kept = new ArrayList<>();
            int len = Array.getLength(entriesArr);
            for (int i = 0; i < len; i++) {
                Object e = Array.get(entriesArr, i);
                if (!isTargetEntry.test(e)) kept.add(e);
            }
            // フィールド差し替えを試み、失敗時は諦める
            try {
                Field f = findArrayFieldOfComponent(page.getClass(), IndexPage.IndexEntry.class);
                if (f != null) {
                    f.setAccessible(true);
                    // The new array has IndexEntry as its component type. A field declared as an
                    // array of an IndexEntry subtype therefore rejects it, and the catch absorbs
                    // that failure.
                    Object newArr = Array.newInstance(IndexPage.IndexEntry.class, kept.size());
                    for (int i = 0; i < kept.size(); i++) Array.set(newArr, i, kept.get(i));
                    f.set(page, newArr);
                }
            } catch (Throwable ignored) {}
        }
    }

    // リストから対象を除去（変更不可ならコピーを作る）
    @SuppressWarnings("unchecked")
    private static void removeIf(List<?> list, Predicate<Object> pred) {
        // Mutates the page's own list object, so the removal shows through the page.
        try {
            ((List<Object>) list).removeIf(pred::test);
        } catch (UnsupportedOperationException uoe) {
            // Arrays.asList など固定長の場合はコピーを作って置き換えトライ
            List<Object> copy = new ArrayList<>((List<Object>) list);
            copy.removeIf(pred::test);
            tryReplaceListInOwner(list, copy);
        }
    }

    private static Chapter readChapterFromIndexEntry(Object entry) {
        try {
            // IndexPage.IndexEntry の Chapter 型フィールドを型で引く
            Field ch = findField(entry.getClass(), Chapter.class);
            // A null here, or from any failure below, is what the predicate sees for an entry
            // without a readable chapter.
            if (ch == null) return null;
            ch.setAccessible(true);
            Object val = ch.get(entry);
            if (!(val instanceof Chapter c)) return null;
            return c;
        } catch (Throwable ignored) {}
        return null;
    }

    // 置き換え用フォールバック（対象が固定長のとき）。置き換えは行わない。
    private static void tryReplaceListInOwner(List<?> original, List<?> replacement) {
    }

    // ---- reflection helpers（型指向）----

    private static Field findField(Class<?> cls, Class<?> type) {
        // getDeclaredFields has no fixed order, so when several fields match, the one returned is
        // whichever comes first.
        for (Field f : cls.getDeclaredFields()) {
            if (type.isAssignableFrom(f.getType())) return f;
        }
        Class<?> sup = cls.getSuperclass();
        // Climbs superclasses and stops before Object, returning null when no class in the chain
        // declares a match.
        return (sup != null && sup != Object.class) ? findField(sup, type) : null;
    }

    private static Object readFieldByType(Object owner, Class<?> type) {
        try {
            Field f = findField(owner.getClass(), type);
            if (f == null) return null;
            // setAccessible can throw for classes in modules that are not open; the catch turns
            // that, like any other failure, into null.
            f.setAccessible(true);
            return f.get(owner);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findArrayFieldOfComponent(Class<?> cls, Class<?> component) {
        for (Field f : cls.getDeclaredFields()) {
            if (f.getType().isArray() && component.isAssignableFrom(f.getType().getComponentType())) {
                return f;
            }
        }
        Class<?> sup = cls.getSuperclass();
        return sup != null && sup != Object.class ? findArrayFieldOfComponent(sup, component) : null;
    }

    private static Object readArrayFieldOfComponent(Object owner, Class<?> component) {
        try {
            Field f = findArrayFieldOfComponent(owner.getClass(), component);
            if (f == null) return null;
            f.setAccessible(true);
            return f.get(owner);
        } catch (Throwable t) {
            return null;
        }
    }
}
