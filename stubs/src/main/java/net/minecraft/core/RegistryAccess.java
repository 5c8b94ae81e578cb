// Stand-in for Minecraft's RegistryAccess: the built-in registries plus the data-driven ones a server loaded.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    private final Map<ResourceKey<?>, Registry<?>> loaded = new HashMap<>();

    public <E> void add(Registry<E> registry) { loaded.put(registry.key(), registry); }

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> registry = loaded.get(key);
        return (Registry<E>) (registry != null ? registry : BuiltInRegistries.get((ResourceKey) key));
    }
}
