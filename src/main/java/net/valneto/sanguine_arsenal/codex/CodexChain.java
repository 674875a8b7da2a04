/*
 * Fluent wrapper around one owned CodexBuilder: each step forwards to the builder and returns the
 * wrapper, and build yields the finished chapter.
 */
package net.valneto.sanguine_arsenal.codex;

import elucent.eidolon.codex.CodexBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** CodexBuilder をそのまま返さないチェーン用ラッパー */
public final class CodexChain {
    private final CodexBuilder builder = new CodexBuilder();

    public CodexChain title(String key) {
        builder.title(key);
        return this;
    }

    public CodexChain titlePage(String key) {
        builder.titlePage(key);
        return this;
    }

    public CodexChain cruciblePage(ItemStack out, ResourceLocation recipeId) {
        builder.cruciblePage(out, recipeId);
        return this;
    }

    public CodexChain worktablePage(ItemStack out, ResourceLocation recipeId) {
        // 参照先 CodexBuilderExt.worktablePage(...)
        ((CodexBuilderExt) builder).worktablePage(out, recipeId);
        return this;
    }

    /** Chapter を返す */
    @SuppressWarnings("unchecked")
    public <T> T build() {
        // Unchecked cast, so the caller's target type decides T, and a wrong type fails only where
        // the result is used.
        return (T) builder.build();
    }

    /** どうしても素のCodexBuilderが要るとき */
    public CodexBuilder unwrap() {
        return builder;
    }
}
