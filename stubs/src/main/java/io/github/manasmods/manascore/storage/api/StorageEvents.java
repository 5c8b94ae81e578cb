// Stand-in for ManasCore's StorageEvents: where mods register their entity and world storages.
package io.github.manasmods.manascore.storage.api;

import dev.architectury.event.Event;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public final class StorageEvents {
    public static final Event<RegisterStorage> REGISTER_ENTITY_STORAGE = new Event<>(RegisterStorage.class);
    public static final Event<RegisterStorage> REGISTER_WORLD_STORAGE = new Event<>(RegisterStorage.class);

    @FunctionalInterface
    public interface RegisterStorage {
        void register(StorageRegistry registry);
    }

    @FunctionalInterface
    public interface StorageRegistry {
        <S extends Storage> StorageKey<S> register(ResourceLocation id, Class<S> type, Predicate<StorageHolder> attachTo, Function<StorageHolder, S> factory);
    }
}
