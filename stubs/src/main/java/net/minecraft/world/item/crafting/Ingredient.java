// Stand-in for Minecraft: what a recipe slot accepts, and its JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    private final TagKey<Item> tag;

    protected Ingredient(List<Item> items, TagKey<Item> tag) { this.items = items; this.tag = tag; }
    /**
     * With no items, the ingredient rejects every stack, even an empty one, which Minecraft's
     * empty ingredient accepts.
     */
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), null); }
    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

    /** Tags are bound to no items in the stand-in, so a tag ingredient matches nothing. */
    @Override public boolean test(ItemStack stack) { return stack != null && items.contains(stack.m_41720_()); }

    public JsonElement m_43942_() {
        if (tag != null) return itemJson("tag", tag.location().toString());
        JsonArray array = new JsonArray();
        items.forEach(i -> array.add(itemJson("item", ForgeRegistries.ITEMS.getKey(i).toString())));
        return array.size() == 1 ? array.get(0) : array;
    }
    private static JsonObject itemJson(String key, String id) {
        JsonObject json = new JsonObject();
        json.addProperty(key, id);
        return json;
    }
}
