// Stand-in for Tensura's Eye of Truth skill.
package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.tensura.ability.skill.Skill;

public class EyeOfTruthSkill extends Skill {
    public EyeOfTruthSkill() { super(SkillType.INTRINSIC); }
}
