// Stand-in for Forge: an item model, refusing a texture no resource holds.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder {
    private final JsonObject json = new JsonObject(), textures = new JsonObject();
    private final ExistingFileHelper files;

    /**
     * Forge's constructor takes the output location; the parent is set through parent(), not here.
     */
    ItemModelBuilder(ResourceLocation parent, ExistingFileHelper files) {
        this.files = files;
        json.addProperty("parent", parent.toString());
    }
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        if (!files.exists(texture, ".png", "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.addProperty(key, texture.toString());
        json.add("textures", textures);
        return this;
    }
    JsonObject toJson() { return json; }
}
