// Stand-in for Minecraft: writes each recipe its buildRecipes declares to data/<namespace>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final Path root;
    public RecipeProvider(PackOutput output) { root = output.m_245114_(); }
    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override public CompletableFuture<?> m_213708_(CachedOutput output) {
        // Duplicate ids overwrite the earlier file and no advancements are written, unlike
        // Minecraft, which throws on a duplicate recipe id.
        m_245200_(recipe -> {
            ResourceLocation id = recipe.m_6445_();
            DataProvider.m_253162_(output, recipe.m_125966_(), root.resolve("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
        });
        return CompletableFuture.completedFuture(null);
    }
    @Override public String m_6055_() { return "Recipes"; }

    protected static String m_176602_(ItemLike item) { return "has_" + ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_(); }
    protected static CriterionTriggerInstance m_125977_(ItemLike item) { return new CriterionTriggerInstance() {}; }
}
