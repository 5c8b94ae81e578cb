// Stand-in for Tensura's resistance skills.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.ability.skill.Skill;

public final class ResistanceSkills {
    public static final RegistrySupplier<Skill> COLD_NULLIFICATION = resistance("cold_nullification");
    public static final RegistrySupplier<Skill> COLD_RESISTANCE = resistance("cold_resistance");
    public static final RegistrySupplier<Skill> DARKNESS_ATTACK_NULLIFICATION = resistance("darkness_attack_nullification");
    public static final RegistrySupplier<Skill> DARKNESS_ATTACK_RESISTANCE = resistance("darkness_attack_resistance");
    public static final RegistrySupplier<Skill> EARTH_ATTACK_NULLIFICATION = resistance("earth_attack_nullification");
    public static final RegistrySupplier<Skill> EARTH_ATTACK_RESISTANCE = resistance("earth_attack_resistance");
    public static final RegistrySupplier<Skill> FLAME_ATTACK_NULLIFICATION = resistance("flame_attack_nullification");
    public static final RegistrySupplier<Skill> FLAME_ATTACK_RESISTANCE = resistance("flame_attack_resistance");
    public static final RegistrySupplier<Skill> HEAT_NULLIFICATION = resistance("heat_nullification");
    public static final RegistrySupplier<Skill> HEAT_RESISTANCE = resistance("heat_resistance");
    public static final RegistrySupplier<Skill> LIGHT_ATTACK_NULLIFICATION = resistance("light_attack_nullification");
    public static final RegistrySupplier<Skill> LIGHT_ATTACK_RESISTANCE = resistance("light_attack_resistance");
    public static final RegistrySupplier<Skill> MAGIC_RESISTANCE = resistance("magic_resistance");
    public static final RegistrySupplier<Skill> PHYSICAL_ATTACK_RESISTANCE = resistance("physical_attack_resistance");
    public static final RegistrySupplier<Skill> SPATIAL_ATTACK_NULLIFICATION = resistance("spatial_attack_nullification");
    public static final RegistrySupplier<Skill> SPATIAL_ATTACK_RESISTANCE = resistance("spatial_attack_resistance");
    public static final RegistrySupplier<Skill> SPIRITUAL_ATTACK_RESISTANCE = resistance("spiritual_attack_resistance");
    public static final RegistrySupplier<Skill> WATER_ATTACK_NULLIFICATION = resistance("water_attack_nullification");
    public static final RegistrySupplier<Skill> WATER_ATTACK_RESISTANCE = resistance("water_attack_resistance");
    public static final RegistrySupplier<Skill> WIND_ATTACK_NULLIFICATION = resistance("wind_attack_nullification");
    public static final RegistrySupplier<Skill> WIND_ATTACK_RESISTANCE = resistance("wind_attack_resistance");

    private static RegistrySupplier<Skill> resistance(String name) { return TensuraSkills.skill("tensura", name, Skill.SkillType.RESISTANCE); }
}
