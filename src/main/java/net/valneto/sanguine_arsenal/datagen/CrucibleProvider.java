/*
 * Generates Eidolon crucible recipe JSON files during data generation. collectJsons first fills
 * the shared recipes list through addRecipes, where each builder chain ends in save, then writes
 * each CrucibleRecipe with saveStable to data/eidolon/recipes/<name>.json. A CrucibleRecipeBuilder
 * gathers ordered CrucibleSteps and a result, and save throws if no result was set. At write time
 * each recipe turns its steps and result into JSON of type eidolon:crucible, leaving out the stirs
 * and count fields when they hold their defaults.
 */
package net.valneto.sanguine_arsenal.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import elucent.eidolon.datagen.SimpleDataProvider;
import elucent.eidolon.registries.Registry;
import elucent.eidolon.util.RecipeUtil;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;

import org.jetbrains.annotations.NotNull;

public class CrucibleProvider extends SimpleDataProvider {
    /**
     * Filled by CrucibleRecipeBuilder.save and read by collectJsons; it starts empty, so nothing
     * is written until addRecipes has run.
     */
    private final List<CrucibleRecipe> recipes = new ArrayList<>();
    
    public CrucibleProvider(DataGenerator dataGenerator) {
        super(dataGenerator);
    }
    
    @Override
    public void collectJsons(CachedOutput cachedOutput) {
        // Recipes are built here rather than in the constructor, so the list is populated only
        // when the generator asks for output.
        addRecipes();
        for (CrucibleRecipe recipe : recipes) {
            // The recipe name becomes the JSON file name, so two recipes with the same name would
            // target one path.
            Path path = getRecipePath(this.output, recipe.name);
            saveStable(cachedOutput, recipe.toJson(), path);
        }
    }

    /**
     * Each chain lists its steps in order. step adds items with no stir count, stirStep adds items
     * together with a stir count, and save appends the finished recipe to recipes.
     */
    private void addRecipes() {
        // Traced through toJson, this chain gives four steps: only the second carries "stirs": 2,
        // the last holds two items, and the result has no count field because its count is 1.
        crucible(ItemRegistries.SHADOW_INFUSED_INGOT.getId().m_135815_())
                .step(Registry.PEWTER_INGOT.get())
                .stirStep(2, Registry.ENDER_CALX.get())
                .step(Registry.ENCHANTED_ASH.get())
                .step(Registry.ARCANE_GOLD_INGOT.get(), Registry.LESSER_SOUL_GEM.get())
                .result(ItemRegistries.SHADOW_INFUSED_INGOT.get(), 1)
                .save();
                                
        // The first ingredient is a potion ItemStack rather than an item; it goes to RecipeUtil
        // alongside the item arguments like any other object.
        crucible(ItemRegistries.ZOMBIE_HEART_STEW.getId().m_135815_())
                .step(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43587_))
                .stirStep(1, Registry.ZOMBIE_HEART.get())
                .stirStep(1, Items.f_42501_)
                .step(Items.f_42399_)
                .result(ItemRegistries.ZOMBIE_HEART_STEW.get(), 1)
                .save();
                
        // The third step repeats the lesser soul gem, and Arrays.asList in stirStep keeps both
        // occurrences as separate list elements.
        crucible(ItemRegistries.SANGUINE_CRYSTAL.getId().m_135815_())
                .step(Items.f_42153_)
                .stirStep(1, Items.f_42586_.m_5456_(), Registry.CRIMSON_ESSENCE.get())
                .stirStep(1, Registry.LESSER_SOUL_GEM.get(), Registry.LESSER_SOUL_GEM.get(), Registry.CRIMSON_ESSENCE.get())
                .step(Registry.SHADOW_GEM.get())
                .result(ItemRegistries.SANGUINE_CRYSTAL.get(), 1)
                .save();
    }
    
    private CrucibleRecipeBuilder crucible(String name) {
        return new CrucibleRecipeBuilder(name);
    }
    @Override
    @NotNull
    public String m_6055_() {
        return "Crucible Recipes";
    }

    /**
     * Crucible recipes go into Eidolon's namespace, not this mod's; a name such as
     * "sanguine_crystal" resolves to root/data/eidolon/recipes/sanguine_crystal.json.
     */
    protected static Path getRecipePath(Path root, String recipeName) {
        return root.resolve("data/eidolon/recipes/" + recipeName + ".json");
    }
    
    /**
     * Non-static so that save can append directly to the enclosing provider's recipes list. Steps
     * accumulate in call order, and if result is called more than once, the last call wins.
     */
    private class CrucibleRecipeBuilder {
        private final String name;
        private final List<CrucibleStep> steps = new ArrayList<>();
        private ItemStack result;
        
        public CrucibleRecipeBuilder(String name) {
            this.name = name;
        }
        
        /**
         * A plain step is a stirStep with zero stirs, so CrucibleStep.toJson leaves the stirs
         * field out for it.
         */
        public CrucibleRecipeBuilder step(Object... ingredients) {
            return this.stirStep(0, ingredients);
        }
        
        public CrucibleRecipeBuilder stirStep(int stirs, Object... ingredients) {
            // Ingredients arrive as loose objects such as items and stacks, and Eidolon's
            // RecipeUtil turns that list into Ingredients.
            List<Ingredient> ingredientList = RecipeUtil.ingredientsFromObjects(Arrays.asList(ingredients));
            steps.add(new CrucibleStep(stirs, ingredientList));
            return this;
        }

        public CrucibleRecipeBuilder result(ItemLike item, int count) {
            this.result = new ItemStack(item.m_5456_(), count);
            return this;
        }
        
        /**
         * Looks the item up by id string. A null from the parse or from the Forge item registry
         * becomes an IllegalArgumentException, so generation fails at the bad id.
         */
        public CrucibleRecipeBuilder result(String itemId, int count) {
            ResourceLocation loc = ResourceLocation.m_135820_(itemId);
            if (loc == null) {
                throw new IllegalArgumentException("Invalid item ID: " + itemId);
            }
            
            Item item = ForgeRegistries.ITEMS.getValue(loc);
            if (item == null) {
                throw new IllegalArgumentException("Item not found: " + itemId);
            }

            this.result = new ItemStack(item, count);
            return this;
        }

        public void save() {
            // A recipe without a result is refused; an empty steps list is accepted.
            if (result == null) {
                throw new IllegalStateException("Recipe must have a result!");
            }
            
            recipes.add(new CrucibleRecipe(name, steps, result));
        }
    }

    private static class CrucibleRecipe {
        final String name;
        final List<CrucibleStep> steps;
        final ItemStack result;
        
        public CrucibleRecipe(String name, List<CrucibleStep> steps, ItemStack result) {
            this.name = name;
            // Copies the step list so the stored recipe no longer shares the builder's list.
            this.steps = new ArrayList<>(steps);
            this.result = result;
        }
        
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "eidolon:crucible");
            
            JsonArray stepsArray = new JsonArray();
            for (CrucibleStep step : steps) {
                stepsArray.add(step.toJson());
            }
            json.add("steps", stepsArray);
            
            JsonObject resultObj = new JsonObject();
            // The result is written as the item's Forge registry key, and a count field appears
            // only for counts above 1; a result of 1 gives just {"item": ...}.
            ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(result.m_41720_());
            resultObj.addProperty("item", itemId.toString());
            if (result.m_41613_() > 1) {
                resultObj.addProperty("count", result.m_41613_());
            }
            json.add("result", resultObj);
            
            return json;
        }
    }

    private static class CrucibleStep {
        final int stirs;
        final List<Ingredient> ingredients;
        
        public CrucibleStep(int stirs, List<Ingredient> ingredients) {
            this.stirs = stirs;
            this.ingredients = new ArrayList<>(ingredients);
        }
        
        public JsonObject toJson() {
            JsonObject stepObj = new JsonObject();
            
            // Zero stirs leaves the key out, so step() calls serialize as items only, while a
            // stirStep(2, ...) writes "stirs": 2.
            if (stirs > 0) {
                stepObj.addProperty("stirs", stirs);
            }
            
            JsonArray itemsArray = new JsonArray();
            for (Ingredient ingredient : ingredients) {
                // Each ingredient's JSON must be an object here; Gson's getAsJsonObject throws if
                // it is not.
                JsonObject ingredientJson = ingredient.m_43942_().getAsJsonObject();
                itemsArray.add(ingredientJson);
            }
            stepObj.add("items", itemsArray);
            
            return stepObj;
        }
    }
}
