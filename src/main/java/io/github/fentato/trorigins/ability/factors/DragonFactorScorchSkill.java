package io.github.fentato.trorigins.ability.factors;

import io.github.manasmods.tensura.ability.skill.Skill;

/**
 * Intrinsic skill granted to the true dragon of the Scorch element.
 */
public class DragonFactorScorchSkill extends Skill {
    public DragonFactorScorchSkill() {
        super(SkillType.INTRINSIC);
    }
}
