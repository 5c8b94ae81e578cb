// Stand-in for Tensura's attributes.
package io.github.manasmods.tensura.registry.attribute;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public final class TensuraAttributes {
    public static final Holder<Attribute> MAX_MAGICULE = register("max_magicule", 100);
    public static final Holder<Attribute> MAX_AURA = register("max_aura", 100);
    public static final Holder<Attribute> MAX_SPIRITUAL_HEALTH = register("max_spiritual_health", 20);
    public static final Holder<Attribute> LAW_DEGRADATION = register("law_degradation", 0);
    public static final Holder<Attribute> RESISTANCE_DEGRADATION = register("resistance_degradation", 0);
    public static final Holder<Attribute> CHANT_SPEED = register("chant_speed", 0);

    private static Holder<Attribute> register(String name, double value) {
        return BuiltInRegistries.ATTRIBUTE.register(ResourceLocation.fromNamespaceAndPath("tensura", name), new Attribute("tensura.attribute." + name, value));
    }
}
