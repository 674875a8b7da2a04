// Stand-in for Eidolon: a ritual that crafts an item, written as JSON with its fields.
package elucent.eidolon.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRitualRecipe extends RitualRecipe {
    private final List<Ingredient> pedestal, foci;
    private final Ingredient reagent;
    private final ItemStack result;
    private final boolean keepNbt;
    private final int healthCost;

    public ItemRitualRecipe(ResourceLocation id, List<Ingredient> pedestal, List<Ingredient> foci, Ingredient reagent, ItemStack result, boolean keepNbt, int healthCost) {
        super(id);
        this.pedestal = pedestal; this.foci = foci; this.reagent = reagent; this.result = result; this.keepNbt = keepNbt; this.healthCost = healthCost;
    }
    @Override public JsonObject asRecipe() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "eidolon:ritual_brazier_crafting");
        json.add("reagent", reagent.m_43942_());
        json.add("pedestal", array(pedestal));
        json.add("foci", array(foci));
        JsonObject out = new JsonObject();
        out.addProperty("item", ForgeRegistries.ITEMS.getKey(result.m_41720_()).toString());
        out.addProperty("count", result.m_41613_());
        json.add("result", out);
        json.addProperty("keepNbt", keepNbt);
        json.addProperty("healthCost", healthCost);
        return json;
    }
    private static JsonArray array(List<Ingredient> ingredients) {
        JsonArray array = new JsonArray();
        ingredients.forEach(i -> array.add(i.m_43942_()));
        return array;
    }
}
