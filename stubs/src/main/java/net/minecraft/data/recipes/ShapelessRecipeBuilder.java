// Stand-in for Minecraft: builds a minecraft:crafting_shapeless recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { this.category = category; this.result = result.m_5456_(); this.count = count; }
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { ingredients.add(Ingredient.m_43929_(item)); return this; }
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { return this; }
    /**
     * Builds unchecked; Minecraft throws when no unlock criterion was given.
     */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        consumer.accept(RecipeJson.recipe(result, RecipeSerializer.f_44077_, json -> {
            json.addProperty("category", category.name().toLowerCase());
            JsonArray list = new JsonArray();
            ingredients.forEach(i -> list.add(i.m_43942_()));
            json.add("ingredients", list);
            RecipeJson.result(json, result, count);
        }));
    }
}
