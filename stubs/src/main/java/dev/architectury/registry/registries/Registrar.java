// Stand-in for Architectury's Registrar: registers entries of a registry by full id.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Architectury makes Registrar an interface from RegistrarManager, not a class.
 */
public class Registrar<T> {
    private final Registry<T> registry;

    public Registrar(Registry<T> registry) { this.registry = registry; }

    public <E extends T> RegistrySupplier<E> register(ResourceLocation id, Supplier<E> supplier) {
        RegistrySupplier<E> entry = new RegistrySupplier<>(registry, id, supplier);
        entry.submit();
        return entry;
    }

    public T get(ResourceLocation id) { return registry.get(id); }

    public ResourceLocation getId(T value) { return registry.getKey(value); }

    public Registry<T> registry() { return registry; }
}
