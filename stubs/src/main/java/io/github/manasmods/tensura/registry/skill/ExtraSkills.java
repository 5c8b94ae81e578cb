// Stand-in for Tensura's extra skills.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.ability.skill.Skill;

public final class ExtraSkills {
    public static final RegistrySupplier<Skill> BLACK_LIGHTNING = TensuraSkills.skill("tensura", "black_lightning", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> CHANT_ANNULMENT = TensuraSkills.skill("tensura", "chant_annulment", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> EARTH_DOMINATION = TensuraSkills.skill("tensura", "earth_domination", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> EARTH_MANIPULATION = TensuraSkills.skill("tensura", "earth_manipulation", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> FLAME_DOMINATION = TensuraSkills.skill("tensura", "flame_domination", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> FLAME_MANIPULATION = TensuraSkills.skill("tensura", "flame_manipulation", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> HEAT_WAVE = TensuraSkills.skill("tensura", "heat_wave", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> LIGHTNING_DOMINATION = TensuraSkills.skill("tensura", "lightning_domination", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> LIGHTNING_MANIPULATION = TensuraSkills.skill("tensura", "lightning_manipulation", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> MAGIC_DARKNESS_TRANSFORM = TensuraSkills.skill("tensura", "magic_darkness_transform", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> MAGIC_EARTH_TRANSFORM = TensuraSkills.skill("tensura", "magic_earth_transform", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> MAGIC_FLAME_TRANSFORM = TensuraSkills.skill("tensura", "magic_flame_transform", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> MAGIC_LIGHT_TRANSFORM = TensuraSkills.skill("tensura", "magic_light_transform", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> MAGIC_SPACE_TRANSFORM = TensuraSkills.skill("tensura", "magic_space_transform", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> MAGIC_WATER_TRANSFORM = TensuraSkills.skill("tensura", "magic_water_transform", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> MAGIC_WIND_TRANSFORM = TensuraSkills.skill("tensura", "magic_wind_transform", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> SPATIAL_DOMINATION = TensuraSkills.skill("tensura", "spatial_domination", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> SPATIAL_MANIPULATION = TensuraSkills.skill("tensura", "spatial_manipulation", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> THOUGHT_ACCELERATION = TensuraSkills.skill("tensura", "thought_acceleration", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> WATER_DOMINATION = TensuraSkills.skill("tensura", "water_domination", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> WATER_MANIPULATION = TensuraSkills.skill("tensura", "water_manipulation", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> WIND_DOMINATION = TensuraSkills.skill("tensura", "wind_domination", Skill.SkillType.EXTRA);
    public static final RegistrySupplier<Skill> WIND_MANIPULATION = TensuraSkills.skill("tensura", "wind_manipulation", Skill.SkillType.EXTRA);
}
