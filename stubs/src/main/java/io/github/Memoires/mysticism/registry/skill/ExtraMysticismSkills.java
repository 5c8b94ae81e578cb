// Stand-in for Mysticism's extra skills.
package io.github.Memoires.mysticism.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.skill.TensuraSkills;

public final class ExtraMysticismSkills {
    public static final RegistrySupplier<Skill> CRYOGENIC_CESSATION = extra("cryogenic_cessation");
    public static final RegistrySupplier<Skill> DARKNESS_DOMINATION = extra("darkness_domination");
    public static final RegistrySupplier<Skill> DARKNESS_MANIPULATION = extra("darkness_manipulation");
    public static final RegistrySupplier<Skill> ICE_DOMINATION = extra("ice_domination");
    public static final RegistrySupplier<Skill> ICE_MANIPULATION = extra("ice_manipulation");
    public static final RegistrySupplier<Skill> LIGHT_DOMINATION = extra("light_domination");
    public static final RegistrySupplier<Skill> LIGHT_MANIPULATION = extra("light_manipulation");
    public static final RegistrySupplier<Skill> PROFANED_PROMINENCE = extra("profaned_prominence");

    private static RegistrySupplier<Skill> extra(String name) { return TensuraSkills.skill("mysticism", name, Skill.SkillType.EXTRA); }
}
