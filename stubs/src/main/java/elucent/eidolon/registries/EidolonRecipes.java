// Stand-in for Eidolon: its recipe serializers.
package elucent.eidolon.registries;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class EidolonRecipes {
    static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "eidolon");
    /**
     * A serializer with no methods here; Eidolon's reads worktable recipes.
     */
    public static final RegistryObject<RecipeSerializer<?>> WORKTABLE_RECIPE = SERIALIZERS.register("worktable", () -> new RecipeSerializer<>() {});
}
