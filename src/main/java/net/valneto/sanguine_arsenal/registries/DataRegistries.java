/*
 * Hooks data generation on the mod event bus and adds four providers: rituals, crucible recipes,
 * item data and worktable recipes. The ritual and crucible providers take the DataGenerator
 * itself. The item and worktable providers take its PackOutput, and the item provider also
 * receives the ExistingFileHelper.
 */
package net.valneto.sanguine_arsenal.registries;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.valneto.sanguine_arsenal.datagen.CrucibleProvider;
import net.valneto.sanguine_arsenal.datagen.ItemProvider;
import net.valneto.sanguine_arsenal.datagen.RitualProvider;
import net.valneto.sanguine_arsenal.datagen.WorktableProvider;

@Mod.EventBusSubscriber(modid = "sanguine_arsenal", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataRegistries {

    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        ExistingFileHelper fileHelper = event.getExistingFileHelper();
        PackOutput output = gen.getPackOutput();
        // Each addProvider call adds its provider only when includeServer() is true. When server
        // data is not requested, none of the four run.
        gen.addProvider(event.includeServer(), new RitualProvider(gen));
        gen.addProvider(event.includeServer(), new CrucibleProvider(gen));
        // Only ItemProvider gets the ExistingFileHelper, which it can use to check references
        // against files that already exist.
        gen.addProvider(event.includeServer(), new ItemProvider(output, fileHelper));
        gen.addProvider(event.includeServer(), new WorktableProvider(output));
    }

}
