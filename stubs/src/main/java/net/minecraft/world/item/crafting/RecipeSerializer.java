// Stand-in for Minecraft: reads a recipe type; its registry id is the JSON "type".
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeSerializer<T> {
    RecipeSerializer<?> f_44076_ = m_44098_("crafting_shaped", new RecipeSerializer<>() {});
    RecipeSerializer<?> f_44077_ = m_44098_("crafting_shapeless", new RecipeSerializer<>() {});

    static <S extends RecipeSerializer<?>> S m_44098_(String name, S serializer) {
        return ForgeRegistries.RECIPE_SERIALIZERS.register(ResourceLocation.withDefaultNamespace(name), serializer);
    }
}
