/*
 * Declares a worktable recipe page step, which CodexChain reaches by casting a CodexBuilder to
 * this interface.
 */
package net.valneto.sanguine_arsenal.codex;

import elucent.eidolon.codex.CodexBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface CodexBuilderExt {
    /** 作業台レシピの表示ページ */
    CodexBuilder worktablePage(ItemStack output, ResourceLocation workbenchRecipeId);
}
