// Stand-in for Minecraft's RegistrySetBuilder: collects bootstrap functions per data-driven registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    /** Runs every bootstrap into fresh registries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Registry<?>> build() {
        // Unlike Minecraft's build, which takes a registry access and returns a lookup provider,
        // this stub returns the filled registries keyed by registry key.
        Map<ResourceKey<?>, Registry<?>> out = new LinkedHashMap<>();
        entries.forEach((key, bootstrap) -> {
            Registry registry = new Registry((ResourceKey) key);
            ((RegistryBootstrap) bootstrap).run((BootstrapContext) registry::register);
            out.put(key, registry);
        });
        return out;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
