/*
 * Supplies an AzureLib armor renderer for the Praetor armor. It is built from one geometry file
 * and one texture, with the library's default armor bone provider and an auto-glowing layer.
 */
package net.valneto.sanguine_arsenal.render;

import mod.azure.azurelib.rewrite.render.armor.AzArmorRenderer;
import mod.azure.azurelib.rewrite.render.armor.AzArmorRendererConfig;
import mod.azure.azurelib.rewrite.render.armor.bone.AzDefaultArmorBoneProvider;
import mod.azure.azurelib.rewrite.render.layer.AzAutoGlowingLayer;

import net.minecraft.resources.ResourceLocation;

public class PraetorArmorRenderer extends AzArmorRenderer {

    /**
     * Both paths are in the sanguine_arsenal namespace and are handed to the builder as geometry
     * first, then texture, so they must name existing asset files.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath(
            "sanguine_arsenal",
            "geo/item/praetor_armor.geo.json"
    );
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath(
            "sanguine_arsenal",
            "textures/item/praetor_armor.png"
    );

    public PraetorArmorRenderer() {
        super(
                AzArmorRendererConfig.builder(GEO, TEX)
                        .setBoneProvider(new AzDefaultArmorBoneProvider())
                        .addRenderLayer(new AzAutoGlowingLayer())
                        .build()
        );
    }
}
