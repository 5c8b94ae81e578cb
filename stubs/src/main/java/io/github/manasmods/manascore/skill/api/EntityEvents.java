// Stand-in for ManasCore's EntityEvents.
package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class EntityEvents {
    public static final Event<LivingDeathEvent> DEATH_EVENT_NORMAL = new Event<>(LivingDeathEvent.class);
    public static final Event<LivingTickEvent> LIVING_POST_TICK = new Event<>(LivingTickEvent.class);

    @FunctionalInterface
    public interface LivingDeathEvent {
        EventResult die(LivingEntity entity, DamageSource source);
    }

    @FunctionalInterface
    public interface LivingTickEvent {
        void tick(LivingEntity entity);
    }
}
