package io.github.fentato.trorigins.ability.factors;

import io.github.manasmods.tensura.ability.skill.Skill;

/**
 * Intrinsic skill granted to the true dragon of the Earth element.
 */
public class DragonFactorEarthSkill extends Skill {
    public DragonFactorEarthSkill() {
        super(SkillType.INTRINSIC);
    }
}
