// Stand-in for Tensura's entity events.
package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public final class TensuraEntityEvents {
    public static final Event<DimensionTravelEvent> DIMENSION_TRAVEL_EVENT = new Event<>(DimensionTravelEvent.class);

    @FunctionalInterface
    public interface DimensionTravelEvent {
        EventResult travel(Entity entity, @Nullable Entity teleporter, ResourceKey<Level> dimension);
    }
}
