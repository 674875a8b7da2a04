/*
 * Armor piece that, when worn in its own slot, adds movement-speed and attack-speed modifiers on
 * top of normal armor stats, with both amounts set per instance at construction. Every piece uses
 * the SHADOW_INFUSED material from the nested enum, which supplies durability, protection,
 * enchantability, toughness, knockback resistance, equip sound and repair ingredient.
 * PraetorEventHandler detects a full set by finding this class in all four armor slots.
 */
package net.valneto.sanguine_arsenal.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.EnumMap;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.valneto.sanguine_arsenal.registries.ItemRegistries;

import org.jetbrains.annotations.NotNull;

public class PraetorArmorItem extends ArmorItem {
    /**
     * Fixed UUIDs give the modifiers the same identity each time m_7167_ builds the map.
     */
    private static final UUID MOVEMENT_SPEED_MODIFIER_UUID = UUID.fromString("91AEAA56-376B-4498-935B-2F7F68070635");
    private static final UUID ATTACK_SPEED_MODIFIER_UUID = UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B");
    private final double movementSpeed;
    private final double attackSpeed;

    /**
     * movementSpeed and attackSpeed are fractions of the base value, because MULTIPLY_BASE adds
     * base × amount: 0.1 on a base of 4 adds 0.4.
     */
    public PraetorArmorItem(Type type, Properties properties, double movementSpeed, double attackSpeed) {
        super(PraetorArmorMaterial.SHADOW_INFUSED, type, properties);
        this.attackSpeed = attackSpeed;
        this.movementSpeed = movementSpeed;
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only the slot this piece's type belongs to gets the bonuses; every other slot receives
        // the parent's map unchanged.
        if (slot == this.f_265916_.m_266308_()) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The parent's modifiers are copied first, so the two bonuses are added to them
            // instead of replacing them.
            builder.putAll(super.m_7167_(slot));
            builder.put(Attributes.f_22279_, new AttributeModifier(MOVEMENT_SPEED_MODIFIER_UUID, "Movement speed bonus", movementSpeed, AttributeModifier.Operation.MULTIPLY_BASE));
            builder.put(Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_MODIFIER_UUID, "Attack speed bonus", attackSpeed, AttributeModifier.Operation.MULTIPLY_BASE));
            return builder.build();
        }
        return super.m_7167_(slot);
    }


    public enum PraetorArmorMaterial implements StringRepresentable, ArmorMaterial {
        /**
         * Protection per piece is boots 3, leggings 7, chestplate 9 and helmet 3, or 22 for the
         * full set; enchantment value 20, toughness 4.0 and knockback resistance 0.2 follow.
         */
        SHADOW_INFUSED("shadow", 45, Util.m_137469_(new EnumMap<>(Type.class), map -> {
            map.put(Type.BOOTS, 3);
            map.put(Type.LEGGINGS, 7);
            map.put(Type.CHESTPLATE, 9);
            map.put(Type.HELMET, 3);
        }), 20, SoundEvents.f_11678_, 4.0F, 0.2F, () -> Ingredient.m_43929_(ItemRegistries.SHADOW_INFUSED_INGOT.get()));

        /**
         * Base durability per piece, multiplied by 45 in m_266425_: boots 585, leggings 675,
         * chestplate 720, helmet 495.
         */
        private static final EnumMap<Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(Type.class), map -> {
            map.put(Type.BOOTS, 13);
            map.put(Type.LEGGINGS, 15);
            map.put(Type.CHESTPLATE, 16);
            map.put(Type.HELMET, 11);
        });
        private final String name;
        private final int durabilityMultiplier;
        private final EnumMap<Type, Integer> protectionFunctionForType;
        private final int enchantmentValue;
        private final SoundEvent sound;
        private final float toughness;
        private final float knockbackResistance;
        /**
         * Wrapped so the ItemRegistries lookup runs on the first call to m_6230_, not while the
         * enum constant is created.
         */
        private final LazyLoadedValue<Ingredient> repairIngredient;

        PraetorArmorMaterial(String name, int durabilityMultiplier, EnumMap<Type, Integer> protectionForType, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
            this.name = name;
            this.durabilityMultiplier = durabilityMultiplier;
            this.protectionFunctionForType = protectionForType;
            this.enchantmentValue = enchantmentValue;
            this.sound = sound;
            this.toughness = toughness;
            this.knockbackResistance = knockbackResistance;
            this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
        }

        @Override
        public int m_266425_(Type equipmentSlot) {
            // Every Type passed in needs an entry in HEALTH_FUNCTION_FOR_TYPE, or unboxing the
            // null result throws.
            return HEALTH_FUNCTION_FOR_TYPE.get(equipmentSlot) * this.durabilityMultiplier;
        }

        @Override
        public int m_7366_(Type equipmentSlot) {
            return this.protectionFunctionForType.get(equipmentSlot);
        }

        @Override
        public int m_6646_() {
            return this.enchantmentValue;
        }

        @Override
        public SoundEvent m_7344_() {
            return this.sound;
        }

        @Override
        public Ingredient m_6230_() {
            return this.repairIngredient.m_13971_();
        }

        @Override
        public String m_6082_() {
            return this.name;
        }

        @Override
        public float m_6651_() {
            return this.toughness;
        }

        @Override
        public float m_6649_() {
            return this.knockbackResistance;
        }

        /**
         * m_6082_ and m_7912_ return the same name, "shadow".
         */
        @Override
        public String m_7912_() {
            return this.name;
        }
    }

}
