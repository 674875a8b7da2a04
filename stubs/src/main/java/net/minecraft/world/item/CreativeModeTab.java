// Stand-in for Minecraft, with Forge's builder(): a creative inventory tab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) { title = b.title; icon = b.icon; generator = b.generator; }
    public static Builder builder() { return new Builder(); }
    public Component m_40786_() { return title; }
    public ItemStack m_40787_() { return icon.get(); }
    public void m_269498_(ItemDisplayParameters params) {
        displayItems.clear();
        // Every stack is added as given; Minecraft's output rejects a count other than one and the
        // same stack twice.
        generator.m_257865_(params, displayItems::add);
    }
    public Collection<ItemStack> m_261235_() { return displayItems; }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator;
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
    public record ItemDisplayParameters() {}
    public interface Output { void m_246342_(ItemStack stack); }
    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }
}
