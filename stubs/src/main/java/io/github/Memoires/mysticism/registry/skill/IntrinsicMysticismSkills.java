// Stand-in for Mysticism's intrinsic skills.
package io.github.Memoires.mysticism.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.skill.TensuraSkills;

public final class IntrinsicMysticismSkills {
    public static final RegistrySupplier<Skill> MAGISTEEL_BODY = TensuraSkills.skill("mysticism", "magisteel_body", Skill.SkillType.INTRINSIC);
}
