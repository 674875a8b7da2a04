/*
 * Runs data generation through the mod event bus into a temporary folder and checks what gets
 * written: file counts per folder, then the key fields of the ritual, crucible, worktable,
 * crafting and item-model JSON. A second test checks how the builders fail. The worktable builder
 * must reject a bad reagent string or an uneven pattern at once, and reject a missing pattern or
 * result at save. The crucible builder, reached by reflection, must refuse to save straight after
 * creation.
 */
package net.valneto.sanguine_arsenal;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.stream.Stream;
import loader.Launcher;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.valneto.sanguine_arsenal.datagen.CrucibleProvider;
import net.valneto.sanguine_arsenal.datagen.WorktableProvider.WorktableRecipeBuilder;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /**
     * Only regular files are counted, so the rituals subfolder does not add to the count of the
     * eidolon recipes folder that contains it.
     */
    static long count(Path dir) throws Exception {
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void gatherDataWritesRecipesAndModels(@TempDir Path out) throws Exception {
        DataGenerator generator = new DataGenerator(out);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        // The files are read only after this call on the generator, once the event has collected
        // the providers.
        generator.m_123917_();

        Path eidolon = out.resolve("data/eidolon/recipes");
        assertEquals(1, count(eidolon.resolve("rituals")));
        // That is the crucibles for shadow_infused_ingot, sanguine_crystal and zombie_heart_stew,
        // plus worktables for crimson_weave, the four armor pieces and the scythe, matching the
        // codex pages.
        assertEquals(9, count(eidolon)); // 3 crucible + 6 worktable
        assertEquals(2, count(out.resolve("data/sanguine_arsenal/recipes")));
        // Ten item model files are written for the eleven registered items.
        assertEquals(10, count(out.resolve("assets/sanguine_arsenal/models/item")));

        JsonObject ritual = json(eidolon.resolve("rituals/sigil_of_the_dark_lord.json"));
        assertEquals("forge:partial_nbt", ritual.getAsJsonObject("reagent").get("type").getAsString());
        // The reagent uses forge:partial_nbt, so a stack matches when its tag contains this potion
        // entry, whatever else the tag holds.
        assertEquals("{Potion:\"minecraft:harming\"}", ritual.getAsJsonObject("reagent").get("nbt").getAsString());
        assertEquals(6, ritual.getAsJsonArray("pedestal").size());
        assertEquals(30, ritual.get("healthCost").getAsInt());

        JsonObject ingot = json(eidolon.resolve("shadow_infused_ingot.json"));
        assertEquals("eidolon:crucible", ingot.get("type").getAsString());
        assertEquals(4, ingot.getAsJsonArray("steps").size());
        // Steps are zero-based: the second step asks for 2 stirs, the first carries no stirs key
        // at all, and the fourth lists two items.
        assertEquals(2, ingot.getAsJsonArray("steps").get(1).getAsJsonObject().get("stirs").getAsInt());
        assertEquals(false, ingot.getAsJsonArray("steps").get(0).getAsJsonObject().has("stirs"));
        assertEquals(2, ingot.getAsJsonArray("steps").get(3).getAsJsonObject().getAsJsonArray("items").size());

        JsonObject weave = json(eidolon.resolve("crimson_weave.json"));
        assertEquals("eidolon:worktable", weave.get("type").getAsString());
        assertEquals("uuuu", weave.get("reagents").getAsString());
        assertEquals(2, weave.getAsJsonObject("result").get("count").getAsInt());
        assertEquals("eidolon:shadow_gem", weave.getAsJsonObject("key").getAsJsonObject("G").get("item").getAsString());

        // The mod's own namespace holds the two vanilla crafting recipes: a shapeless one yielding
        // 9 nuggets and a shaped one for the ingot.
        JsonObject nuggets = json(out.resolve("data/sanguine_arsenal/recipes/shadow_infused_nugget.json"));
        assertEquals("minecraft:crafting_shapeless", nuggets.get("type").getAsString());
        assertEquals(9, nuggets.getAsJsonObject("result").get("count").getAsInt());
        assertEquals("minecraft:crafting_shaped", json(out.resolve("data/sanguine_arsenal/recipes/shadow_infused_ingot.json")).get("type").getAsString());

        JsonObject boots = json(out.resolve("assets/sanguine_arsenal/models/item/praetor_boots.json"));
        assertEquals("minecraft:item/generated", boots.get("parent").getAsString());
        assertEquals("sanguine_arsenal:item/praetor_boots", boots.getAsJsonObject("textures").get("layer0").getAsString());
    }

    @Test
    void buildersRefuseIncompleteRecipes() throws Exception {
        Consumer<FinishedRecipe> sink = r -> {};
        // A three-letter reagent string is refused as soon as it is set, while the generated weave
        // uses four letters, "uuuu".
        assertThrows(IllegalArgumentException.class, () -> WorktableRecipeBuilder.worktable().reagents("uuu"));
        // A two-character row among three-character rows is refused with IllegalArgumentException,
        // while a missing pattern or result surfaces only at save, as IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> WorktableRecipeBuilder.worktable().pattern("SS", "SSS", "SSS")
                .result(ItemRegistries.CRIMSON_WEAVE.get()).save(sink, "x"));
        assertThrows(IllegalStateException.class, () -> WorktableRecipeBuilder.worktable().result(ItemRegistries.CRIMSON_WEAVE.get()).save(sink, "x"));
        assertThrows(IllegalStateException.class, () -> WorktableRecipeBuilder.worktable().pattern("SSS", "SSS", "SSS").save(sink, "x"));

        // The crucible factory is not public, so it is looked up as a declared method and made
        // accessible; the provider's output path is never written to here.
        Method crucible = CrucibleProvider.class.getDeclaredMethod("crucible", String.class);
        crucible.setAccessible(true);
        Object builder = crucible.invoke(new CrucibleProvider(new DataGenerator(Path.of("unused"))), "x");
        Method save = builder.getClass().getMethod("save");
        save.setAccessible(true);
        // Reflection wraps whatever save throws, so the test unwraps the cause to check it is
        // IllegalStateException.
        InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> save.invoke(builder));
        assertEquals(IllegalStateException.class, e.getCause().getClass());
    }
}
