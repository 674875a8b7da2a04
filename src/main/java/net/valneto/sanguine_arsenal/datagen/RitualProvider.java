/*
 * Generates Eidolon ritual recipe JSON files during data generation. collectJsons fills the
 * rituals list through addRituals, then serializes each RitualRecipe with asRecipe and writes it
 * under data/eidolon/recipes/rituals. crafting is the helper that turns a result, a reagent,
 * pedestal ingredients, foci and a health cost into an ItemRitualRecipe.
 */
package net.valneto.sanguine_arsenal.datagen;

import elucent.eidolon.recipe.ItemRitualRecipe;
import elucent.eidolon.recipe.RitualRecipe;
import elucent.eidolon.registries.Registry;
import elucent.eidolon.util.RecipeUtil;
import elucent.eidolon.util.RegistryUtil;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.PartialNBTIngredient;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;

import org.jetbrains.annotations.NotNull;

public class RitualProvider extends elucent.eidolon.datagen.SimpleDataProvider {
    
    public RitualProvider(DataGenerator dataGenerator) {
        super(dataGenerator);
    }
    
    /**
     * Shared between crafting, which appends to it, and collectJsons, which writes every entry.
     */
    List<RitualRecipe> rituals = new ArrayList<>();
    
    public void collectJsons(CachedOutput cachedOutput) {
        addRituals();
        for (RitualRecipe recipe : rituals) {
            Path path = getRecipePath(this.output, recipe.m_6423_().m_135815_());
            saveStable(cachedOutput, recipe.asRecipe(), path);
        }
    }
    
    protected void addRituals() {
        // The reagent is a potion stack. Wrapping it in Forge's PartialNBTIngredient together with
        // the stack's tag makes matching depend on that tag, not on the item alone.
        ItemStack harmingPotion = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43582_);
        PartialNBTIngredient harmingIngredient = PartialNBTIngredient.of(harmingPotion.m_41720_(), harmingPotion.m_41784_());
        // Six pedestal ingredients, with the repeated nugget and essence kept as separate entries,
        // one unholy-symbol focus and a health cost of 30; the result is a stack made from the
        // sigil item.
        crafting(ItemRegistries.SIGIL_OF_THE_DARK_LORD.get().m_7968_(), harmingIngredient, RecipeUtil.ingredientsFromObjects(List.of(Registry.ZOMBIE_HEART.get(), ItemRegistries.SHADOW_INFUSED_NUGGET.get(), ItemRegistries.SHADOW_INFUSED_NUGGET.get(), Registry.CRIMSON_ESSENCE.get(), Registry.CRIMSON_ESSENCE.get(), Registry.LESSER_SOUL_GEM.get())), RecipeUtil.ingredientsFromObjects(Collections.singletonList(Registry.UNHOLY_SYMBOL.get())), 30);
    }
    
    public void crafting(ItemStack result, Ingredient reagent, List<Ingredient> pedestal, List<Ingredient> foci, int healthCost) {
        // The recipe id comes from the result item's registry name, so two rituals with the same
        // result item would share an id.
        rituals.add(new ItemRitualRecipe(RegistryUtil.getRegistryName(result.m_41720_()), pedestal, foci, reagent, result, true, healthCost));
    }
    
    @Override
    @NotNull
    public String m_6055_() {
        return "Eidolon Rituals";
    }

    protected static Path getRecipePath(Path root, String recipeName) {
        // Rituals go into a rituals subfolder of Eidolon's recipe directory, kept apart from the
        // crucible files.
        return root.resolve("data/eidolon/recipes/rituals/" + recipeName + ".json");
    }
}
