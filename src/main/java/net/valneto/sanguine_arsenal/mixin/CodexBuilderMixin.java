/*
 * Adds a worktablePage(output, id) method to Eidolon's CodexBuilder through the CodexBuilderExt
 * interface. The method appends a WorktablePage straight to the builder's own page list and
 * returns the builder, so calls can be chained like the builder's other page methods.
 */
package net.valneto.sanguine_arsenal.mixin;

import elucent.eidolon.codex.CodexBuilder;
import elucent.eidolon.codex.Page;
import elucent.eidolon.codex.WorktablePage;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.valneto.sanguine_arsenal.SanguineArsenal;
import net.valneto.sanguine_arsenal.codex.CodexBuilderExt;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = CodexBuilder.class, remap = false)
public abstract class CodexBuilderMixin implements CodexBuilderExt {

    /**
     * Shadows the builder's private page list, so a page added here lands in the same list the
     * builder itself holds.
     */
    @Shadow @Final private List<Page> pages;

    @Override
    @Unique
    public CodexBuilder worktablePage(ItemStack output, ResourceLocation id) {
        try {
            pages.add(new WorktablePage(output, id));
        } catch (Exception e) {
            // fallback: если не получилось с id — всё равно добавим страницу без него
            pages.add(new WorktablePage(output));
            SanguineArsenal.LOGGER.info("[Codex] ResourceLocation не поддерживается, используем WorktablePage(output) без id");
        }
        // The cast goes through Object because the mixin class is not a CodexBuilder subtype at
        // compile time, while at runtime this is the builder instance.
        return (CodexBuilder)(Object)this;
    }
}
