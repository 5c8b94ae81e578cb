// Stand-in for Tensura's TensuraSkillInstance: a skill instance that gains learning points.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.event.TensuraSkillEvents;

import net.minecraft.world.entity.LivingEntity;

public class TensuraSkillInstance extends ManasSkillInstance {
    public static final double REQUIREMENT_POINT = 100;
    private double learnPoint;

    public TensuraSkillInstance(ManasSkill skill) { super(skill); }

    public double getLearnPoint() { return learnPoint; }

    /** One learning attempt: SKILL_LEARNING listeners may change the base point before it is added. */
    public void addLearnPoint(LivingEntity entity, int mode, double basePoint) {
        Changeable<Double> point = Changeable.of(basePoint);
        if (TensuraSkillEvents.SKILL_LEARNING.invoker().learn(this, entity, mode, REQUIREMENT_POINT, point).isFalse()) return;
        learnPoint += point.get();
        markDirty();
    }
}
