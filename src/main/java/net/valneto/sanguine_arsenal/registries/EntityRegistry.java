/*
 * Declares a deferred entity-type register under the sanguine_arsenal namespace holding one entry,
 * flying_scythe. Nothing is registered until register(bus) attaches the register to an event bus.
 */
package net.valneto.sanguine_arsenal.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.valneto.sanguine_arsenal.entity.FlyingScytheEntity;

public class EntityRegistry {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sanguine_arsenal");

    public static final RegistryObject<EntityType<FlyingScytheEntity>> FLYING_SCYTHE =
            ENTITY_TYPES.register("flying_scythe",
                    () -> EntityType.Builder.<FlyingScytheEntity>m_20704_(FlyingScytheEntity::new, MobCategory.MISC)
                            .m_20699_(0.5f, 0.5f)
                            .m_20712_("flying_scythe"));

    /**
     * Must be called before registration events fire. Until then FLYING_SCYTHE.get() has no value.
     */
    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }

}
