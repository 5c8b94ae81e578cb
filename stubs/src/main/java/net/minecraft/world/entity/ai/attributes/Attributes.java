// Stand-in for Minecraft's Attributes: the vanilla attributes a race changes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 1);
    public static final Holder<Attribute> ATTACK_SPEED = register("attack_speed", 4);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("knockback_resistance", 0);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.1);

    private static Holder<Attribute> register(String name, double value) {
        // Plain attributes without bounds, where Minecraft's are ranged with a minimum and
        // maximum.
        return BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.parse(name), new Attribute("attribute.name.generic." + name, value));
    }
}
