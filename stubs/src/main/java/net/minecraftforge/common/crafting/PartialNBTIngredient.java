// Stand-in for Forge: an item whose tag must hold the given values.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class PartialNBTIngredient extends Ingredient {
    private final CompoundTag nbt;
    private PartialNBTIngredient(ItemLike item, CompoundTag nbt) { super(List.of(item.m_5456_()), null); this.nbt = nbt; }
    public static PartialNBTIngredient of(ItemLike item, CompoundTag nbt) { return new PartialNBTIngredient(item, nbt); }

    @Override public JsonElement m_43942_() {
        JsonObject json = super.m_43942_().getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("type", "forge:partial_nbt");
        out.add("item", json.get("item"));
        out.addProperty("nbt", nbt.toString());
        return out;
    }
}
