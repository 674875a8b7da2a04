/*
 * Generates flat item models for this mod's items during data generation. registerModels calls
 * simpleItem once for each listed item. Each model is named after the item's registry id, uses
 * item/generated from the default namespace as its parent, and points layer0 at
 * sanguine_arsenal:item/ plus that same id; items not listed get no generated model.
 */
package net.valneto.sanguine_arsenal.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;

public class ItemProvider extends ItemModelProvider {

    public ItemProvider(PackOutput output, ExistingFileHelper existingFileHelper ) {
        // Models are generated under the sanguine_arsenal mod id, and the file helper is handed on
        // to the Forge provider.
        super(output,"sanguine_arsenal",existingFileHelper);
    }


    @Override
    protected void registerModels() {
        simpleItem(ItemRegistries.SIGIL_OF_THE_DARK_LORD);
        simpleItem(ItemRegistries.SHADOW_INFUSED_INGOT);
        simpleItem(ItemRegistries.SHADOW_INFUSED_NUGGET);
        simpleItem(ItemRegistries.CRIMSON_WEAVE);
        simpleItem(ItemRegistries.SANGUINE_CRYSTAL);
        simpleItem(ItemRegistries.ZOMBIE_HEART_STEW);
        simpleItem(ItemRegistries.PRAETOR_BOOTS);
        simpleItem(ItemRegistries.PRAETOR_HELMET);
        simpleItem(ItemRegistries.PRAETOR_LEGGINGS);
        simpleItem(ItemRegistries.PRAETOR_CHESTPLATE);
    }

    /**
     * The texture path reuses the model name, so each listed item needs a texture whose name
     * matches its id.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), ResourceLocation.withDefaultNamespace("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("sanguine_arsenal", "item/" + item.getId().m_135815_()));
    }

}
