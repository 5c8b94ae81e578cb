// Stand-in for ManasCore's storage manager: registers storage types and attaches them to new holders.
package io.github.manasmods.manascore.storage.impl;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public final class StorageManager {
    private record Registration(ResourceLocation id, Predicate<StorageHolder> attachTo, Function<StorageHolder, ? extends Storage> factory) {
    }

    private static final List<Registration> ENTITY = new ArrayList<>();
    private static final List<Registration> WORLD = new ArrayList<>();

    /** Fires both registration events, as ManasCore does at start. */
    public static void registerStorages() {
        StorageEvents.REGISTER_ENTITY_STORAGE.invoker().register(registry(ENTITY));
        StorageEvents.REGISTER_WORLD_STORAGE.invoker().register(registry(WORLD));
    }

    private static StorageEvents.StorageRegistry registry(List<Registration> into) {
        return new StorageEvents.StorageRegistry() {
            @Override
            public <S extends Storage> StorageKey<S> register(ResourceLocation id, Class<S> type, Predicate<StorageHolder> attachTo, Function<StorageHolder, S> factory) {
                into.add(new Registration(id, attachTo, factory));
                return new StorageKey<>(id, type);
            }
        };
    }

    /** Makes every registered storage that accepts this holder. */
    public static Map<ResourceLocation, Storage> attach(StorageHolder holder, boolean entity) {
        Map<ResourceLocation, Storage> storages = new LinkedHashMap<>();
        for (Registration r : entity ? ENTITY : WORLD) if (r.attachTo().test(holder)) storages.put(r.id(), r.factory().apply(holder));
        return storages;
    }
}
