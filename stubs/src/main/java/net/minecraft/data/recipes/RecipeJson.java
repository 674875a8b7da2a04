// Stand-in for Minecraft: what the two crafting builders share, a recipe under its result's id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

final class RecipeJson {
    static FinishedRecipe recipe(Item result, RecipeSerializer<?> serializer, Consumer<JsonObject> fields) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        return new FinishedRecipe() {
            public void m_7917_(JsonObject json) { fields.accept(json); }
            public ResourceLocation m_6445_() { return id; }
            public RecipeSerializer<?> m_6637_() { return serializer; }
            // No advancement JSON or id, unlike Minecraft's builders, which give each recipe an
            // unlock advancement.
            public JsonObject m_5860_() { return null; }
            public ResourceLocation m_6448_() { return null; }
        };
    }
    static void result(JsonObject json, Item item, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        if (count > 1) result.addProperty("count", count);
        json.add("result", result);
    }
}
