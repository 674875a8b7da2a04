// Stand-in for Minecraft, with Forge's getPackOutput: runs the providers added to it.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path root) { output = new PackOutput(root); }
    public PackOutput getPackOutput() { return output; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }
    public void m_123917_() {
        // Writes every file uncached, unlike Minecraft, whose cache skips unchanged outputs.
        for (DataProvider p : providers) p.m_213708_(CachedOutput.f_236016_).join();
    }
}
