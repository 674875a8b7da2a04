// Stand-in for Eidolon: the items, the block and the damage type the mod uses, registered under "eidolon".
package elucent.eidolon.registries;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers only fourteen items, one block and its item, each a plain Item or Block, whereas
 * Eidolon registers far more, with the raven cloak as armor and the reaper scythe as a weapon.
 */
public final class Registry {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "eidolon");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "eidolon");
    public static final RegistryObject<Item> PEWTER_INGOT = item("pewter_ingot"), ENDER_CALX = item("ender_calx"),
            ENCHANTED_ASH = item("enchanted_ash"), ARCANE_GOLD_INGOT = item("arcane_gold_ingot"), LESSER_SOUL_GEM = item("lesser_soul_gem"),
            ZOMBIE_HEART = item("zombie_heart"), CRIMSON_ESSENCE = item("crimson_essence"), SHADOW_GEM = item("shadow_gem"),
            UNHOLY_SYMBOL = item("unholy_symbol"), WICKED_WEAVE = item("wicked_weave"), GOLD_INLAY = item("gold_inlay"),
            REAPER_SCYTHE = item("reaper_scythe"), SOUL_SHARD = item("soul_shard"), RAVEN_CLOAK = item("raven_cloak");
    public static final RegistryObject<Block> SOUL_ENCHANTER = BLOCKS.register("soul_enchanter", Block::new);
    static { ITEMS.register("soul_enchanter", () -> new BlockItem(SOUL_ENCHANTER.get(), new Item.Properties())); }
    public static final DamageTypeData RITUAL_DAMAGE = new DamageTypeData("eidolon:ritual");

    public record DamageTypeData(String type) {
        public DamageSource source(Level level) { return new DamageSource(type, null, null); }
    }

    private static RegistryObject<Item> item(String name) { return ITEMS.register(name, () -> new Item(new Item.Properties())); }
    public static void init(IEventBus modBus) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        EidolonRecipes.SERIALIZERS.register(modBus);
    }
}
