// Stand-in for Minecraft: the attributes armor and the mod modify.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only five attributes; Minecraft defines many more.
 */
public final class Attributes {
    public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance");
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed");
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed");
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor");
    public static final Attribute f_22285_ = new Attribute("attribute.name.generic.armor_toughness");
}
