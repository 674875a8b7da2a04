// Stand-in for Eidolon: turns recipe inputs into ingredients.
package elucent.eidolon.util;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.PartialNBTIngredient;

public final class RecipeUtil {
    @SuppressWarnings("unchecked")
    public static List<Ingredient> ingredientsFromObjects(List<?> objects) {
        return objects.stream().map(o -> {
            if (o instanceof Ingredient i) return i;
            if (o instanceof ItemLike item) return Ingredient.m_43929_(item);
            if (o instanceof TagKey<?> tag) return Ingredient.m_204132_((TagKey<Item>) tag);
            if (o instanceof ItemStack s) return s.m_41783_() == null ? Ingredient.m_43929_(s.m_41720_()) : PartialNBTIngredient.of(s.m_41720_(), s.m_41783_());
            throw new IllegalArgumentException("Not an ingredient: " + o);
        }).toList();
    }
}
