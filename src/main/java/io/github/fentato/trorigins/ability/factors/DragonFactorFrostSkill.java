package io.github.fentato.trorigins.ability.factors;

import io.github.manasmods.tensura.ability.skill.Skill;

/**
 * Intrinsic skill granted to the true dragon of the Frost element.
 */
public class DragonFactorFrostSkill extends Skill {
    public DragonFactorFrostSkill() {
        super(SkillType.INTRINSIC);
    }
}
