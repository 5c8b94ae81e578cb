// Stand-in for Tensura's unique skills.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.ability.skill.Skill;

public final class UniqueSkills {
    public static final RegistrySupplier<Skill> CHOSEN_ONE = TensuraSkills.skill("tensura", "chosen_one", Skill.SkillType.UNIQUE);
}
