// Stand-in for AzureLib: an armor renderer's model, texture, bones and layers.
package mod.azure.azurelib.rewrite.render.armor;

import mod.azure.azurelib.rewrite.render.armor.bone.AzDefaultArmorBoneProvider;
import mod.azure.azurelib.rewrite.render.layer.AzAutoGlowingLayer;
import net.minecraft.resources.ResourceLocation;

public class AzArmorRendererConfig {
    private final ResourceLocation model, texture;

    private AzArmorRendererConfig(Builder b) { model = b.model; texture = b.texture; }
    public static Builder builder(ResourceLocation model, ResourceLocation texture) { return new Builder(model, texture); }
    public ResourceLocation modelLocation() { return model; }
    public ResourceLocation textureLocation() { return texture; }

    public static class Builder {
        private final ResourceLocation model, texture;
        private Builder(ResourceLocation model, ResourceLocation texture) { this.model = model; this.texture = texture; }
        /**
         * setBoneProvider and addRenderLayer drop their argument here, while AzureLib's builder
         * keeps the bone provider and render layers for the renderer.
         */
        public Builder setBoneProvider(AzDefaultArmorBoneProvider provider) { return this; }
        public Builder addRenderLayer(AzAutoGlowingLayer layer) { return this; }
        public AzArmorRendererConfig build() { return new AzArmorRendererConfig(this); }
    }
}
