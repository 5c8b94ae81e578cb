package io.github.fentato.trorigins.ability.factors;

import io.github.manasmods.tensura.ability.skill.Skill;

/**
 * Intrinsic skill granted to the true dragon of the Storm element.
 */
public class DragonFactorStormSkill extends Skill {
    public DragonFactorStormSkill() {
        super(SkillType.INTRINSIC);
    }
}
