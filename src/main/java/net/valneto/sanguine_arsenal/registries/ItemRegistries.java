package net.valneto.sanguine_arsenal.registries;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valneto.sanguine_arsenal.item.PraetorArmorItem;
import net.valneto.sanguine_arsenal.item.PraetorScythe;

public class ItemRegistries {

    /**
     * Registry names are the field names in lower case; the item models and the codex recipe ids
     * are built from them.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "sanguine_arsenal");

    public static final RegistryObject<Item> SIGIL_OF_THE_DARK_LORD = ITEMS.register("sigil_of_the_dark_lord", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHADOW_INFUSED_INGOT = ITEMS.register("shadow_infused_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHADOW_INFUSED_NUGGET = ITEMS.register("shadow_infused_nugget", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRIMSON_WEAVE = ITEMS.register("crimson_weave", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SANGUINE_CRYSTAL = ITEMS.register("sanguine_crystal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIE_HEART_STEW = ITEMS.register("zombie_heart_stew", () -> new Item(new Item.Properties()));

    /**
     * Each piece gives 0.05 movement speed and 0.05 attack speed, as MULTIPLY_BASE, in its own slot.
     */
    public static final RegistryObject<Item> PRAETOR_HELMET = ITEMS.register("praetor_helmet", () -> new PraetorArmorItem(ArmorItem.Type.HELMET, new Item.Properties(), 0.05, 0.05));
    public static final RegistryObject<Item> PRAETOR_CHESTPLATE = ITEMS.register("praetor_chestplate", () -> new PraetorArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties(), 0.05, 0.05));
    public static final RegistryObject<Item> PRAETOR_LEGGINGS = ITEMS.register("praetor_leggings", () -> new PraetorArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties(), 0.05, 0.05));
    public static final RegistryObject<Item> PRAETOR_BOOTS = ITEMS.register("praetor_boots", () -> new PraetorArmorItem(ArmorItem.Type.BOOTS, new Item.Properties(), 0.05, 0.05));

    /**
     * m_41503_ gives the scythe its durability and keeps it one to a stack; 9 is its thrown damage.
     */
    public static final RegistryObject<Item> PRAETOR_SCYTHE = ITEMS.register("praetor_scythe", () -> new PraetorScythe(new Item.Properties().m_41503_(1200), 9.0F));

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

}
