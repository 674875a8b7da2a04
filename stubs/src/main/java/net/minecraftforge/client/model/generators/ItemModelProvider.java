// Stand-in for Forge: writes assets/<modid>/models/item/<name>.json for each model registered.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper files;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper files) { this.output = output; this.modid = modid; this.files = files; }
    protected abstract void registerModels();
    /**
     * The parent model's existence is not checked here, unlike Forge, where withExistingParent
     * throws for a parent no known resource pack holds.
     */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ItemModelBuilder builder = new ItemModelBuilder(parent, files);
        models.put(name, builder);
        return builder;
    }
    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        models.clear();
        registerModels();
        models.forEach((name, model) -> DataProvider.m_253162_(cache, model.toJson(), output.m_245114_().resolve("assets/" + modid + "/models/item/" + name + ".json")));
        return CompletableFuture.completedFuture(null);
    }
    @Override public String m_6055_() { return "Item Models: " + modid; }
}
