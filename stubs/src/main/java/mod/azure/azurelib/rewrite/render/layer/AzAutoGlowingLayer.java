// Stand-in for AzureLib: a layer drawing the glowmask texture, if any.
package mod.azure.azurelib.rewrite.render.layer;

public class AzAutoGlowingLayer {}
