// Stand-in for Eidolon: a brazier ritual recipe.
package elucent.eidolon.recipe;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public abstract class RitualRecipe {
    private final ResourceLocation id;
    protected RitualRecipe(ResourceLocation id) { this.id = id; }
    public ResourceLocation m_6423_() { return id; }
    public abstract JsonObject asRecipe();
}
