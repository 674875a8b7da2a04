// Stand-in for AzureLib: an armor renderer; built, it loads its model and texture and fails loudly on a missing one.
package mod.azure.azurelib.rewrite.render.armor;

import net.minecraft.resources.ResourceLocation;

public class AzArmorRenderer {
    private final AzArmorRendererConfig config;
    public AzArmorRenderer(AzArmorRendererConfig config) {
        this.config = config;
        for (ResourceLocation loc : new ResourceLocation[] { config.modelLocation(), config.textureLocation() })
            if (Thread.currentThread().getContextClassLoader().getResource("assets/" + loc.m_135827_() + "/" + loc.m_135815_()) == null)
                throw new IllegalStateException("Resource not found: " + loc);
    }
    public AzArmorRendererConfig config() { return config; }
}
