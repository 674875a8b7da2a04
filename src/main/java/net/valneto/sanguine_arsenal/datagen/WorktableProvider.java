/*
 * Generates crafting recipes for this mod: two vanilla recipes converting between shadow-infused
 * nuggets and ingots, and Eidolon worktable recipes for the crimson weave and the praetor gear.
 * Each worktable recipe is described with WorktableRecipeBuilder, whose save checks the grid and
 * result and then hands a WorktableRecipeResult to the generator's consumer. That result snapshots
 * the builder's state and writes the pattern, reagents, key map and result as JSON, tied to
 * Eidolon's worktable serializer. Letters in the pattern and reagent strings refer to entries
 * added with key, and spaces have no key entry.
 */
package net.valneto.sanguine_arsenal.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import elucent.eidolon.registries.EidolonRecipes;
import elucent.eidolon.registries.Registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;

import org.jetbrains.annotations.NotNull;

public class WorktableProvider extends RecipeProvider implements IConditionBuilder {
    
    public WorktableProvider(PackOutput packOutput) {
        super(packOutput);
    }
    
    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> consumer) {
        // Nine nuggets fill the 3x3 grid to make one ingot, and the shapeless recipe below turns
        // one ingot back into nine nuggets.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ItemRegistries.SHADOW_INFUSED_INGOT.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ItemRegistries.SHADOW_INFUSED_NUGGET.get())
                .m_126132_(m_176602_(ItemRegistries.SHADOW_INFUSED_INGOT.get()), m_125977_(ItemRegistries.SHADOW_INFUSED_INGOT.get()))
                .m_176498_(consumer);
        
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ItemRegistries.SHADOW_INFUSED_NUGGET.get(), 9)
                .m_126209_(ItemRegistries.SHADOW_INFUSED_INGOT.get())
                .m_126132_(m_176602_(ItemRegistries.SHADOW_INFUSED_INGOT.get()), m_125977_(ItemRegistries.SHADOW_INFUSED_INGOT.get()))
                .m_176498_(consumer);
        
        // Four wicked weave around a shadow gem, plus four crimson essence reagents, yield two
        // crimson weave; count 2 is written because it exceeds 1.
        WorktableRecipeBuilder.worktable()
                .pattern(" S ", "SGS", " S ")
                .reagents("uuuu")
                .key('S', Registry.WICKED_WEAVE.get())
                .key('G', Registry.SHADOW_GEM.get())
                .key('u', Registry.CRIMSON_ESSENCE.get())
                .result(ItemRegistries.CRIMSON_WEAVE.get(), 2)
                .save(consumer, ItemRegistries.CRIMSON_WEAVE.getId().m_135815_());
        
        WorktableRecipeBuilder.worktable()
                .pattern("CCC", "C C", "I I")
                .reagents("u s ")
                .key('C', ItemRegistries.CRIMSON_WEAVE.get())
                .key('I', ItemRegistries.SHADOW_INFUSED_INGOT.get())
                .key('u', ItemRegistries.SIGIL_OF_THE_DARK_LORD.get())
                .key('s', ItemRegistries.SANGUINE_CRYSTAL.get())
                .result(ItemRegistries.PRAETOR_HELMET.get(), 1)
                .save(consumer, ItemRegistries.PRAETOR_HELMET.getId().m_135815_());
        
        WorktableRecipeBuilder.worktable()
                .pattern("C C", "CCC", "ICI")
                .reagents("baca")
                .key('C', ItemRegistries.SHADOW_INFUSED_INGOT.get())
                .key('I', ItemRegistries.CRIMSON_WEAVE.get())
                .key('a', Registry.GOLD_INLAY.get())
                .key('b', ItemRegistries.SIGIL_OF_THE_DARK_LORD.get())
                .key('c', ItemRegistries.SANGUINE_CRYSTAL.get())
                .result(ItemRegistries.PRAETOR_CHESTPLATE.get(), 1)
                .save(consumer, ItemRegistries.PRAETOR_CHESTPLATE.getId().m_135815_());
        
        WorktableRecipeBuilder.worktable()
                .pattern("ICI", "CIC", "C C")
                .reagents("baca")
                .key('C', ItemRegistries.SHADOW_INFUSED_INGOT.get())
                .key('I', ItemRegistries.CRIMSON_WEAVE.get())
                .key('a', Registry.GOLD_INLAY.get())
                .key('b', ItemRegistries.SIGIL_OF_THE_DARK_LORD.get())
                .key('c', ItemRegistries.SANGUINE_CRYSTAL.get())
                .result(ItemRegistries.PRAETOR_LEGGINGS.get(), 1)
                .save(consumer, ItemRegistries.PRAETOR_LEGGINGS.getId().m_135815_());
        
        WorktableRecipeBuilder.worktable()
                .pattern("   ", "I I", "ICI")
                .reagents("u s ")
                .key('C', ItemRegistries.CRIMSON_WEAVE.get())
                .key('I', ItemRegistries.SHADOW_INFUSED_INGOT.get())
                .key('u', ItemRegistries.SIGIL_OF_THE_DARK_LORD.get())
                .key('s', ItemRegistries.SANGUINE_CRYSTAL.get())
                .result(ItemRegistries.PRAETOR_BOOTS.get(), 1)
                .save(consumer, ItemRegistries.PRAETOR_BOOTS.getId().m_135815_());

        WorktableRecipeBuilder.worktable()
                .pattern(" GC", " SG", "C  ")
                .reagents("baca")
                .key('C', ItemRegistries.SHADOW_INFUSED_INGOT.get())
                .key('G', ItemRegistries.SANGUINE_CRYSTAL.get())
                .key('S', Registry.REAPER_SCYTHE.get())
                .key('a', Registry.GOLD_INLAY.get())
                .key('b', ItemRegistries.SIGIL_OF_THE_DARK_LORD.get())
                .key('c', Registry.CRIMSON_ESSENCE.get())
                .result(ItemRegistries.PRAETOR_SCYTHE.get(), 1)
                .save(consumer, ItemRegistries.PRAETOR_SCYTHE.getId().m_135815_());

    }
    
    public static class WorktableRecipeBuilder {
        /**
         * Filled only by pattern(); a null entry means pattern was never called, and save rejects
         * it.
         */
        private String[] pattern = new String[3];
        /**
         * Defaults to four spaces, so a recipe that never calls reagents still holds a
         * four-character string.
         */
        private String reagents = "    ";
        /**
         * Keyed by pattern or reagent character; adding the same character again replaces the
         * earlier ingredient.
         */
        private final Map<Character, Ingredient> keys = new HashMap<>();
        private ItemStack result;
        
        /**
         * Private, so instances come only from worktable().
         */
        private WorktableRecipeBuilder() {}
        
        public static WorktableRecipeBuilder worktable() {
            return new WorktableRecipeBuilder();
        }
        
        public WorktableRecipeBuilder pattern(String line1, String line2, String line3) {
            pattern[0] = line1;
            pattern[1] = line2;
            pattern[2] = line3;
            return this;
        }
        
        public WorktableRecipeBuilder reagents(String reagents) {
            // Reagent length is checked right away here, while row lengths are checked only in
            // save.
            if (reagents.length() != 4) {
                throw new IllegalArgumentException("Reagents string must be exactly 4 characters long");
            }
            this.reagents = reagents;
            return this;
        }
        
        /**
         * The three key overloads all store an Ingredient: one built from a single item, one built
         * from an item tag, or one passed in as given.
         */
        public WorktableRecipeBuilder key(char symbol, ItemLike item) {
            keys.put(symbol, Ingredient.m_43929_(item));
            return this;
        }
        
        public WorktableRecipeBuilder key(char symbol, TagKey<Item> tag) {
            keys.put(symbol, Ingredient.m_204132_(tag));
            return this;
        }
        
        public WorktableRecipeBuilder key(char symbol, Ingredient ingredient) {
            keys.put(symbol, ingredient);
            return this;
        }
        
        /**
         * Without a count the stack holds one item, so the result JSON gets no count field.
         */
        public WorktableRecipeBuilder result(ItemLike result) {
            this.result = new ItemStack(result);
            return this;
        }
        
        public WorktableRecipeBuilder result(ItemLike result, int count) {
            this.result = new ItemStack(result, count);
            return this;
        }

        public void save(Consumer<FinishedRecipe> consumer, String recipeId) {
            // Checks run in this order: missing rows, then a missing or empty result, then row
            // lengths. For example, a row "C" passes the first two checks and fails the third.
            if (pattern[0] == null || pattern[1] == null || pattern[2] == null) {
                throw new IllegalStateException("Pattern must be fully defined");
            }
            if (result == null || result.m_41619_()) {
                throw new IllegalStateException("Result must be defined");
            }
            
            for (String line : pattern) {
                if (line.length() != 3) {
                    throw new IllegalArgumentException("Each pattern row must be exactly 3 characters long");
                }
            }
            
            // Every id uses the eidolon namespace, so a recipeId equal to an existing Eidolon
            // recipe name yields the same id.
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("eidolon", recipeId);
            // The builder passes its live array and map, and WorktableRecipeResult copies both.
            consumer.accept(new WorktableRecipeResult(id, pattern, reagents, keys, result));
        }
    }
    
    /**
     * Snapshot of one worktable recipe, handed to the generator as a FinishedRecipe that supplies
     * its JSON, id and serializer.
     */
    public static class WorktableRecipeResult implements FinishedRecipe {
        private final ResourceLocation id;
        private final String[] pattern;
        private final String reagents;
        private final Map<Character, Ingredient> keys;
        private final ItemStack result;

        public WorktableRecipeResult(ResourceLocation id, String[] pattern, String reagents, Map<Character, Ingredient> keys, ItemStack result) {
            this.id = id;
            // Cloning the array and copying the map keep this snapshot unchanged if the builder is
            // changed after save; the ItemStack is shared, not copied.
            this.pattern = pattern.clone();
            this.reagents = reagents;
            this.keys = new HashMap<>(keys);
            this.result = result;
        }
        
        /**
         * Fills the given object with the pattern as three strings, the reagents string, a key
         * object mapping each character to its ingredient JSON, and the result item with an
         * optional count.
         */
        @Override
        public void m_7917_(@NotNull JsonObject json) {

            JsonArray patternArray = new JsonArray();
            for (String row : pattern) {
                patternArray.add(row);
            }
            json.add("pattern", patternArray);

            json.addProperty("reagents", reagents);
            
            JsonObject keyObject = new JsonObject();
            // The HashMap's iteration order decides the order of key entries in the file.
            for (Map.Entry<Character, Ingredient> entry : keys.entrySet()) {
                keyObject.add(String.valueOf(entry.getKey()), entry.getValue().m_43942_());
            }
            json.add("key", keyObject);

            JsonObject resultObject = new JsonObject();
            resultObject.addProperty("item", ForgeRegistries.ITEMS.getKey(result.m_41720_()).toString());
            // count is written only above 1: the weave recipe writes count 2, while the praetor
            // pieces write none.
            if (result.m_41613_() > 1) {
                resultObject.addProperty("count", result.m_41613_());
            }
            json.add("result", resultObject);
        }
        
        @Override
        @NotNull
        public ResourceLocation m_6445_() {
            return id;
        }
        
        @Override
        @NotNull
        public RecipeSerializer<?> m_6637_() {
            // Marks the JSON as Eidolon's worktable type through its registered serializer.
            return EidolonRecipes.WORKTABLE_RECIPE.get();
        }

        @Override
        @Nullable
        public JsonObject m_5860_() {
            return null;
        }
        
        @Override
        @Nullable
        public ResourceLocation m_6448_() {
            return null;
        }
    }
}
