// Stand-in for Tensura's damage types, registered into the server's damage type registry.
package io.github.manasmods.tensura.damage;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class TensuraDamageTypes {
    public static final ResourceKey<DamageType> DARKNESS_ELEMENTAL = key("darkness_elemental");
    public static final ResourceKey<DamageType> EARTH_ELEMENTAL = key("earth_elemental");
    public static final ResourceKey<DamageType> FIRE_ELEMENTAL = key("fire_elemental");
    public static final ResourceKey<DamageType> WATER_ELEMENTAL = key("water_elemental");
    public static final ResourceKey<DamageType> WIND_ELEMENTAL = key("wind_elemental");
    public static final ResourceKey<DamageType> HOLY_DAMAGE = key("holy_damage");
    public static final ResourceKey<DamageType> COLD = key("cold");
    public static final ResourceKey<DamageType> POISON = key("poison");
    public static final ResourceKey<DamageType> GRAVITY = key("gravity");
    public static final ResourceKey<DamageType> HEAT = key("heat");
    public static final List<ResourceKey<DamageType>> ALL = List.of(DARKNESS_ELEMENTAL, EARTH_ELEMENTAL, FIRE_ELEMENTAL, WATER_ELEMENTAL, WIND_ELEMENTAL, HOLY_DAMAGE, COLD, POISON, GRAVITY, HEAT);

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("tensura", name));
    }
}
