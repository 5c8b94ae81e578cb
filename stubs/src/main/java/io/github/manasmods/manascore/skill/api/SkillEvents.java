// Stand-in for ManasCore's SkillEvents.
package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class SkillEvents {
    public static final Event<SkillMasteryEvent> SKILL_MASTERY = new Event<>(SkillMasteryEvent.class);
    public static final Event<SkillDamageEvent> SKILL_DAMAGE_PRE_CALCULATION = new Event<>(SkillDamageEvent.class);
    public static final Event<RemoveSkillEvent> REMOVE_SKILL = new Event<>(RemoveSkillEvent.class);

    @FunctionalInterface
    public interface SkillMasteryEvent {
        EventResult mastery(ManasSkillInstance instance, LivingEntity entity, Changeable<Double> newMastery);
    }

    @FunctionalInterface
    public interface SkillDamageEvent {
        EventResult calculate(Skills storage, LivingEntity entity, DamageSource source, Changeable<Float> amount);
    }

    @FunctionalInterface
    public interface RemoveSkillEvent {
        EventResult removeSkill(ManasSkillInstance instance, LivingEntity owner, Changeable<ManasSkillInstance> forgetMessage);
    }
}
