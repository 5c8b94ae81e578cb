// Stand-in for ManasCore's RaceEvents.
package io.github.manasmods.manascore.race.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public final class RaceEvents {
    public static final Event<SetRaceEvent> SET_RACE = new Event<>(SetRaceEvent.class);

    @FunctionalInterface
    public interface SetRaceEvent {
        EventResult set(@Nullable ManasRaceInstance instance, LivingEntity living, ManasRaceInstance newInstance, boolean evolution, boolean teleportToSpawn, Changeable<Component> raceMessage);
    }
}
