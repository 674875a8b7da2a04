// Stand-in for Minecraft: builds a minecraft:crafting_shaped recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { this.category = category; this.result = result.m_5456_(); }
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
    public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }
    /**
     * A repeated symbol overwrites here; Minecraft throws on repeats.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.put(symbol, Ingredient.m_43929_(item)); return this; }
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { return this; }
    /**
     * Builds unchecked; Minecraft throws on undefined or unused symbols or missing unlock
     * criteria.
     */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        consumer.accept(RecipeJson.recipe(result, RecipeSerializer.f_44076_, json -> {
            json.addProperty("category", category.name().toLowerCase());
            JsonArray pattern = new JsonArray();
            rows.forEach(pattern::add);
            json.add("pattern", pattern);
            JsonObject keys = new JsonObject();
            key.forEach((c, i) -> keys.add(String.valueOf(c), i.m_43942_()));
            json.add("key", keys);
            RecipeJson.result(json, result, 1);
        }));
    }
}
