// Stand-in for Tensura's Skill: a TensuraSkill of one skill type.
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;

import net.minecraft.world.entity.LivingEntity;

public class Skill extends TensuraSkill {
    private final SkillType type;

    public Skill(SkillType type) { this.type = type; }

    public SkillType getType() { return type; }

    public boolean canBeSlotted(ManasSkillInstance instance, LivingEntity entity, int mode) { return true; }

    public enum SkillType {
        COMMON, EXTRA, INTRINSIC, RESISTANCE, UNIQUE, ULTIMATE
    }
}
