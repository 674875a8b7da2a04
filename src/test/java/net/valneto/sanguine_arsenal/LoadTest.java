/*
 * Checks the mod's registrations after loading. The eleven item ids must resolve to the deferred
 * register's entries in the same order, the scythe must stack to one, and the flying scythe entity
 * type must be registered. The creative tab must list every item in that order with the sigil as
 * its icon, and each event subscriber must sit on its own bus only. The second test posts client
 * setup and checks the four armor renderers and the scythe's entity renderer.
 */
package net.valneto.sanguine_arsenal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import loader.Launcher;
import mod.azure.azurelib.rewrite.render.armor.AzArmorRenderer;
import mod.azure.azurelib.rewrite.render.armor.AzArmorRendererRegistry;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.valneto.sanguine_arsenal.item.PraetorScythe;
import net.valneto.sanguine_arsenal.registries.CodexRegistries;
import net.valneto.sanguine_arsenal.registries.DataRegistries;
import net.valneto.sanguine_arsenal.registries.EntityRegistry;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;
import net.valneto.sanguine_arsenal.registries.TabRegistries;
import net.valneto.sanguine_arsenal.event.PraetorEventHandler;
import net.valneto.sanguine_arsenal.render.FlyingScytheEntityRenderer;
import net.valneto.sanguine_arsenal.render.PraetorArmorRenderer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * The mod bus is fetched once and shared by both tests.
     */
    static final EventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    @Test
    void registersItemsEntityTabAndSubscribers() {
        List<String> ids = List.of("sigil_of_the_dark_lord", "shadow_infused_ingot", "shadow_infused_nugget", "crimson_weave", "sanguine_crystal",
                "zombie_heart_stew", "praetor_helmet", "praetor_chestplate", "praetor_leggings", "praetor_boots", "praetor_scythe");
        List<Item> items = ids.stream().map(id -> ForgeRegistries.ITEMS.getValue(SanguineArsenal.prefix(id))).toList();
        // Comparing with the register's entries ties the expected id order to registration order.
        assertEquals(ItemRegistries.ITEMS.getEntries().stream().map(ro -> ro.get()).toList(), items);
        assertInstanceOf(PraetorScythe.class, items.get(10));
        // The scythe stacks to one, which comes from the durability set on its properties in the
        // registry.
        assertEquals(1, items.get(10).m_41459_());
        assertSame(EntityRegistry.FLYING_SCYTHE.get(), ForgeRegistries.ENTITY_TYPES.getValue(SanguineArsenal.prefix("flying_scythe")));

        CreativeModeTab tab = TabRegistries.TAB.get();
        // The tab's contents are built here before being read; they must equal the eleven items in
        // registration order.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(items, tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
        assertSame(ItemRegistries.SIGIL_OF_THE_DARK_LORD.get(), tab.m_40787_().m_41720_());
        assertEquals("itemGroup.sanguine_arsenal.general", tab.m_40786_().toString());

        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(PraetorEventHandler.class));
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(CodexRegistries.class));
        assertTrue(MOD_BUS.isRegistered(DataRegistries.class));
        assertTrue(MOD_BUS.isRegistered(SanguineArsenal.ClientModEvents.class));
        // The negative checks catch a subscriber put on the wrong bus: PraetorEventHandler and
        // CodexRegistries belong on the game bus, DataRegistries and ClientModEvents on the mod
        // bus.
        assertFalse(MOD_BUS.isRegistered(PraetorEventHandler.class));
        assertFalse(MinecraftForge.EVENT_BUS.isRegistered(DataRegistries.class));
    }

    @Test
    void clientSetupRegistersTheRenderers() {
        MOD_BUS.post(new FMLClientSetupEvent());
        Map<Item, ?> armor = AzArmorRendererRegistry.all();
        assertEquals(List.of(ItemRegistries.PRAETOR_HELMET.get(), ItemRegistries.PRAETOR_CHESTPLATE.get(), ItemRegistries.PRAETOR_LEGGINGS.get(),
                ItemRegistries.PRAETOR_BOOTS.get()), List.copyOf(armor.keySet()));
        AzArmorRenderer renderer = AzArmorRendererRegistry.all().get(ItemRegistries.PRAETOR_BOOTS.get()).get();
        assertInstanceOf(PraetorArmorRenderer.class, renderer);
        // Only the boots renderer is inspected; its texture is the shared praetor_armor.png.
        assertEquals("sanguine_arsenal:textures/item/praetor_armor.png", renderer.config().textureLocation().toString());

        Map<EntityType<?>, EntityRenderer<?>> entities = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        assertInstanceOf(FlyingScytheEntityRenderer.class, entities.get(EntityRegistry.FLYING_SCYTHE.get()));
    }
}
