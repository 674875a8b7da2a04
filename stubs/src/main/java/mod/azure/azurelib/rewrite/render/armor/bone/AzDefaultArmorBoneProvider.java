// Stand-in for AzureLib: maps the standard armor bones to the body's parts.
package mod.azure.azurelib.rewrite.render.armor.bone;

public class AzDefaultArmorBoneProvider {}
