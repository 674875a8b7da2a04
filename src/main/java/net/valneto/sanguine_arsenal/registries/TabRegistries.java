/*
 * Registers one creative-mode tab, general, under the sanguine_arsenal namespace. Its builder gets
 * three things: a stack of the sigil item, a translatable name, and a callback that adds one stack
 * of every entry in ItemRegistries.ITEMS. The tab exists only after register(bus) attaches TABS to
 * an event bus.
 */
package net.valneto.sanguine_arsenal.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TabRegistries {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "sanguine_arsenal");

    /**
     * The sigil item is fetched inside a supplier, so it is read only when that supplier runs.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("general", () ->
            CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ItemRegistries.SIGIL_OF_THE_DARK_LORD.get()))
                    .m_257941_(Component.m_237115_("itemGroup.sanguine_arsenal.general"))
                    .m_257501_((params, output) ->
                            ItemRegistries.ITEMS.getEntries().forEach(item -> output.m_246342_(item.get().m_7968_())))
                    .m_257652_());

    public static void register(IEventBus bus) {
        TABS.register(bus);
    }

}
