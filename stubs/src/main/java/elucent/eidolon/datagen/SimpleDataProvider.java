// Stand-in for Eidolon: a provider that writes the JSON files its collectJsons saves.
package elucent.eidolon.datagen;

import com.google.gson.JsonElement;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

public abstract class SimpleDataProvider implements DataProvider {
    protected final Path output;
    public SimpleDataProvider(DataGenerator generator) { output = generator.getPackOutput().m_245114_(); }
    public abstract void collectJsons(CachedOutput cache);
    public void saveStable(CachedOutput cache, JsonElement json, Path path) { DataProvider.m_253162_(cache, json, path); }
    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        collectJsons(cache);
        return CompletableFuture.completedFuture(null);
    }
}
