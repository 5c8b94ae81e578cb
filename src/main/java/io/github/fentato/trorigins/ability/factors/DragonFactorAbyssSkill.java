package io.github.fentato.trorigins.ability.factors;

import io.github.manasmods.tensura.ability.skill.Skill;

/**
 * Intrinsic skill granted to the true dragon of the Abyss element.
 */
public class DragonFactorAbyssSkill extends Skill {
    public DragonFactorAbyssSkill() {
        super(SkillType.INTRINSIC);
    }
}
