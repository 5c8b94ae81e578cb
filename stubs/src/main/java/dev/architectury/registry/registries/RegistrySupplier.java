// Stand-in for Architectury's RegistrySupplier: a registry entry made when the game's registration runs.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Architectury declares RegistrySupplier as an interface with listen() callbacks; this stub is a
 * class without them.
 */
public class RegistrySupplier<T> implements Supplier<T> {
    private static final List<RegistrySupplier<?>> PENDING = new ArrayList<>();
    private final Registry<? super T> registry;
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(Registry<? super T> registry, ResourceLocation id, Supplier<? extends T> factory) {
        this.registry = registry;
        this.id = id;
        this.factory = factory;
    }

    public ResourceLocation getId() { return id; }

    public boolean isPresent() { return value != null; }

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }

    void submit() { PENDING.add(this); }

    /** The game's registration step (NeoForge's RegisterEvent): makes and registers every submitted entry. */
    public static void registerPending() {
        List<RegistrySupplier<?>> now = List.copyOf(PENDING);
        PENDING.clear();
        now.forEach(RegistrySupplier::create);
    }

    private void create() {
        value = factory.get();
        registry.register(id, value);
    }
}
