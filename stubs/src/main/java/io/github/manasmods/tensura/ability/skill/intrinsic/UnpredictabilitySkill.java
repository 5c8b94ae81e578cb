// Stand-in for Tensura's Unpredictability skill.
package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.tensura.ability.skill.Skill;

public class UnpredictabilitySkill extends Skill {
    public UnpredictabilitySkill() { super(SkillType.INTRINSIC); }
}
