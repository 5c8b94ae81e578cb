// Stand-in for Tensura's skill events.
package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.world.entity.LivingEntity;

public final class TensuraSkillEvents {
    public static final Event<SkillLearningEvent> SKILL_LEARNING = new Event<>(SkillLearningEvent.class);

    @FunctionalInterface
    public interface SkillLearningEvent {
        EventResult learn(ManasSkillInstance instance, LivingEntity entity, int mode, double requirementPoint, Changeable<Double> newPoint);
    }
}
