/*
 * Forge entry point for the mod. Constructing the class hooks this instance into the Forge event
 * bus and registers the item, creative tab and entity registries on the mod event bus. It also
 * registers a ritual with Eidolon under the mod's namespace. A nested client-only subscriber then
 * binds renderers for the four Praetor armor pieces and the flying scythe entity during client
 * setup.
 */
package net.valneto.sanguine_arsenal;

import elucent.eidolon.registries.RitualRegistry;

import mod.azure.azurelib.rewrite.render.armor.AzArmorRendererRegistry;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.valneto.sanguine_arsenal.registries.EntityRegistry;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;
import net.valneto.sanguine_arsenal.registries.TabRegistries;
import net.valneto.sanguine_arsenal.render.FlyingScytheEntityRenderer;
import net.valneto.sanguine_arsenal.render.PraetorArmorRenderer;
import net.valneto.sanguine_arsenal.ritual.DarkLordRitual;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(SanguineArsenal.MODID)
public class SanguineArsenal {
    public static final String MODID = "sanguine_arsenal";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    /**
     * Builds an id in this mod's namespace, so prefix("dark_lord") yields
     * sanguine_arsenal:dark_lord.
     */
    public static ResourceLocation prefix(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }

    public SanguineArsenal() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registers this instance on the game-wide Forge bus, which is separate from the mod bus
        // that the deferred registries below use.
        MinecraftForge.EVENT_BUS.register(this);
        ItemRegistries.register(modEventBus);
        TabRegistries.register(modEventBus);
        EntityRegistry.register(modEventBus);
        RitualRegistry.register(prefix("dark_lord"), new DarkLordRitual());
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The get() calls resolve registry objects, so this must run only after registration
            // has finished, which the client setup event satisfies.
            AzArmorRendererRegistry.register(PraetorArmorRenderer::new,
                    ItemRegistries.PRAETOR_HELMET.get(),
                    ItemRegistries.PRAETOR_CHESTPLATE.get(),
                    ItemRegistries.PRAETOR_LEGGINGS.get(),
                    ItemRegistries.PRAETOR_BOOTS.get());

            EntityRenderers.m_174036_(EntityRegistry.FLYING_SCYTHE.get(), FlyingScytheEntityRenderer::new);
        }
    }
}
