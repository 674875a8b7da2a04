/*
 * Builds this mod's Eidolon codex content. The constructor creates five chapters, each a title
 * page followed by ritual, crucible or worktable recipe pages, and an index that links each
 * chapter to an icon item. init then appends a category carrying that index to the list passed in.
 * The chapters and the index live in static fields that every construction overwrites, so the
 * constructor must run before init and before anything reads them.
 */
package net.valneto.sanguine_arsenal.codex;

import elucent.eidolon.codex.Category;
import elucent.eidolon.codex.Chapter;
import elucent.eidolon.codex.CodexBuilder;
import elucent.eidolon.codex.Index;
import elucent.eidolon.codex.IndexPage;
import elucent.eidolon.codex.TitledIndexPage;
import elucent.eidolon.util.ColorUtil;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;

public class CodexChapters {
    /**
     * Kept as the caller's own list, so the category that init adds is visible to the caller.
     */
    public List<Category> categories;
    public Map<Item, IndexPage.IndexEntry> itemToEntryMap;

    public static Chapter BLESSING_OF_DARKNESS;
    public static Chapter SHADOW_INFUSED_INGOT;
    public static Chapter PRAETOR_ARMOR;
    public static Chapter SANGUINE_APPARATUS;
    public static Chapter SANGUINE_FEAST;

    public static Index SANGUINE_INDEX;

    /**
     * Each recipe id takes the eidolon namespace, with the path that m_135815_ gives for the
     * item's registry id, so the recipes must exist under eidolon:, not sanguine_arsenal:. The
     * plain CodexBuilder chains cover ritual and crucible pages. The Praetor armor and apparatus
     * chapters go through CodexChain because their worktablePage steps come from CodexBuilderExt.
     * Praetor armor alternates six title pages, numbered 0 to 5, with five worktable pages: one
     * for the crimson weave and one for each armor piece.
     */
    public CodexChapters(List<Category> categories, Map<Item, IndexPage.IndexEntry> itemToEntryMap) {
        // 闇の祝福Chapter
        BLESSING_OF_DARKNESS = new CodexBuilder()
                .title("sanguine_arsenal.codex.chapter.blessing_of_darkness")
                .titlePage("sanguine_arsenal.codex.page.blessing_of_darkness.0")
                .titledRitualPage("sanguine_arsenal.codex.page.blessing_of_darkness_ritual",
                        ResourceLocation.fromNamespaceAndPath("eidolon", "sigil_of_the_dark_lord"))
                .build();

        // 影を宿したインゴットChapter
        SHADOW_INFUSED_INGOT = new CodexBuilder()
                .title("sanguine_arsenal.codex.chapter.shadow_ingot")
                .titlePage("sanguine_arsenal.codex.page.shadow_ingot.0")
                .cruciblePage(ItemRegistries.SHADOW_INFUSED_INGOT.get().m_7968_(), ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.SHADOW_INFUSED_INGOT.getId().m_135815_()))
                .build();

        // プラエトルの装備Chapter
        PRAETOR_ARMOR = new CodexChain()
                .title("sanguine_arsenal.codex.chapter.praetor_armor")
                .titlePage("sanguine_arsenal.codex.page.praetor_armor.0")
                .worktablePage(
                        ItemRegistries.CRIMSON_WEAVE.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.CRIMSON_WEAVE.getId().m_135815_())
                )
                .titlePage("sanguine_arsenal.codex.page.praetor_armor.1")
                .worktablePage(
                        ItemRegistries.PRAETOR_HELMET.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.PRAETOR_HELMET.getId().m_135815_())
                )
                .titlePage("sanguine_arsenal.codex.page.praetor_armor.2")
                .worktablePage(
                        ItemRegistries.PRAETOR_CHESTPLATE.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.PRAETOR_CHESTPLATE.getId().m_135815_())
                )
                .titlePage("sanguine_arsenal.codex.page.praetor_armor.3")
                .worktablePage(
                        ItemRegistries.PRAETOR_LEGGINGS.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.PRAETOR_LEGGINGS.getId().m_135815_())
                )
                .titlePage("sanguine_arsenal.codex.page.praetor_armor.4")
                .worktablePage(
                        ItemRegistries.PRAETOR_BOOTS.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.PRAETOR_BOOTS.getId().m_135815_())
                )
                .titlePage("sanguine_arsenal.codex.page.praetor_armor.5")
                .build();

        // 血潮の祭具Chapter
        SANGUINE_APPARATUS = new CodexChain()
                .title("sanguine_arsenal.codex.chapter.sanguine_apparatus")
                .titlePage("sanguine_arsenal.codex.page.sanguine_apparatus.0")
                .cruciblePage(
                        ItemRegistries.SANGUINE_CRYSTAL.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.SANGUINE_CRYSTAL.getId().m_135815_())
                )
                .titlePage("sanguine_arsenal.codex.page.sanguine_apparatus.1")
                .worktablePage(
                        ItemRegistries.PRAETOR_SCYTHE.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.PRAETOR_SCYTHE.getId().m_135815_())
                )
                .build();

        // 血肉の饗宴Chapter
        SANGUINE_FEAST = new CodexBuilder()
                .title("sanguine_arsenal.codex.chapter.sanguine_feast")
                .titlePage("sanguine_arsenal.codex.page.sanguine_feast.0")
                .cruciblePage(
                        ItemRegistries.ZOMBIE_HEART_STEW.get().m_7968_(),
                        ResourceLocation.fromNamespaceAndPath("eidolon", ItemRegistries.ZOMBIE_HEART_STEW.getId().m_135815_())
                )
                .build();

        // Pairs each chapter with an icon stack: the sigil for the blessing, the ingot, the
        // chestplate for the armor chapter, the scythe for the apparatus and the stew for the
        // feast. The chapter fields were assigned just above, so these entries hold the newly
        // built chapters.
        SANGUINE_INDEX = new Index("sanguine_arsenal.codex.chapter.sanguine",
                new TitledIndexPage("sanguine_arsenal.codex.page.sanguine",
                        new IndexPage.IndexEntry(BLESSING_OF_DARKNESS, new ItemStack(ItemRegistries.SIGIL_OF_THE_DARK_LORD.get())),
                        new IndexPage.IndexEntry(SHADOW_INFUSED_INGOT, new ItemStack(ItemRegistries.SHADOW_INFUSED_INGOT.get())),
                        new IndexPage.IndexEntry(PRAETOR_ARMOR, new ItemStack(ItemRegistries.PRAETOR_CHESTPLATE.get())),
                        new IndexPage.IndexEntry(SANGUINE_APPARATUS, new ItemStack(ItemRegistries.PRAETOR_SCYTHE.get())),
                        new IndexPage.IndexEntry(SANGUINE_FEAST, new ItemStack(ItemRegistries.ZOMBIE_HEART_STEW.get()))
                )
        );

        // The fields are set only after every registry lookup above has succeeded; if any lookup
        // throws, they stay unset.
        this.categories = categories;
        this.itemToEntryMap = itemToEntryMap;
    }

    /**
     * Adds a category with the id sanguine_arsenal and the sigil as its icon, without checking the
     * list for an existing one, so each call adds another category.
     */
    public void init() {
        // Reads the static SANGUINE_INDEX, so this uses whatever the most recent construction
        // stored, not necessarily this instance's.
        categories.add(new Category(
                "sanguine_arsenal",
                new ItemStack(ItemRegistries.SIGIL_OF_THE_DARK_LORD.get()),
                ColorUtil.packColor(220, 240, 22, 22),
                SANGUINE_INDEX
        ));
    }
}
