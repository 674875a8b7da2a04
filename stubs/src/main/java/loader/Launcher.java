// Stand-in for Forge's mod loader and Eidolon's start: loads the mod as the client does, then shows what a player finds, or runs the data providers.
package loader;

import elucent.eidolon.codex.Category;
import elucent.eidolon.codex.CodexChapters;
import elucent.eidolon.codex.IndexPage;
import elucent.eidolon.codex.Page;
import elucent.eidolon.registries.Registry;
import elucent.eidolon.registries.RitualRegistry;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;
import mod.azure.azurelib.rewrite.render.armor.AzArmorRenderer;
import mod.azure.azurelib.rewrite.render.armor.AzArmorRendererRegistry;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static Object mod;

    /** Loads the mod once per JVM, as the client: returns the constructed @Mod object. */
    public static synchronized Object load() throws Exception {
        if (mod != null) return mod;
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Registry.init(modBus);
        List<Class<?>> classes = modClasses();
        // Constructs every @Mod class and keeps the last one found, without matching its id
        // against mods.toml as Forge does.
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) mod = c.getConstructor().newInstance();
        if (mod == null) throw new IllegalStateException("No @Mod class beside META-INF/mods.toml");
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Registers only subscribers that list Dist.CLIENT, as on a client launch, and ignores
            // the modid attribute that Forge checks.
            if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Posts RegisterEvent for just these five registries, whereas Forge posts one for every
        // registry.
        for (ForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistry.byKey(Registries.f_279569_), ForgeRegistries.RECIPE_SERIALIZERS)) modBus.post(new RegisterEvent(r));
        return mod;
    }

    /** The classes of the classpath entry that holds META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws Exception {
        URL url = ClassLoader.getSystemResource("META-INF/mods.toml");
        if (url == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        URI uri = url.toURI();
        Path root = (uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                // Loads each class without initializing it, whereas Forge finds @Mod and
                // subscriber classes in scanned bytecode.
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ClassLoader.getSystemClassLoader()));
            }
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        load();
        if (args.length == 2 && args[0].equals("data")) data(Path.of(args[1]));
        else if (args.length == 0 || args[0].equals("client")) client();
        else throw new IllegalArgumentException("Usage: Launcher [client | data DIR]");
    }

    private static void out(Object line) { System.out.println(line); }

    private static void client() {
        // Posts FMLClientSetupEvent with no FMLCommonSetupEvent before it, though Forge fires the
        // common one first.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        CodexChapters.init();
        String modid = mod.getClass().getAnnotation(Mod.class).value();
        out("Items:");
        ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.m_135827_().equals(modid)).forEach(id -> out("  " + id));
        out("Creative tabs:");
        ForgeRegistry.<CreativeModeTab>byKey(Registries.f_279569_).getEntries().forEach((id, tab) -> {
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
            out("  " + id + ": title " + tab.m_40786_() + ", icon " + tab.m_40787_() + ", items " + tab.m_261235_());
        });
        out("Renderers:");
        Map<Supplier<AzArmorRenderer>, List<Item>> armor = new LinkedHashMap<>();
        AzArmorRendererRegistry.all().forEach((item, factory) -> armor.computeIfAbsent(factory, f -> new ArrayList<>()).add(item));
        armor.forEach((factory, items) -> out("  armor " + factory.get().getClass().getSimpleName() + " for " + items));
        EntityRenderers.m_174049_(new EntityRendererProvider.Context()).forEach((type, r) ->
                out("  entity " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " drawn by " + r.getClass().getSimpleName()));
        out("Rituals: " + RitualRegistry.all().keySet());
        out("Codex:");
        for (Category c : CodexChapters.categories) {
            out("  category " + c.key);
            for (Page p : c.index.pages)
                for (IndexPage.IndexEntry e : ((IndexPage) p).entries) out("    chapter " + e.chapter.title + ": " + e.chapter.pages);
        }
        out("  items with an entry: " + CodexChapters.itemToEntryMap.keySet());
    }

    private static void data(Path dir) throws Exception {
        DataGenerator generator = new DataGenerator(dir);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        generator.m_123917_();
        out("Written under " + dir + ":");
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(Files::isRegularFile).sorted().forEach(p -> out("  " + dir.relativize(p)));
        }
    }
}
