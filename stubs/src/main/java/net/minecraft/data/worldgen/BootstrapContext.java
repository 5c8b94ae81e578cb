// Stand-in for Minecraft's BootstrapContext: where a registry bootstrap registers its entries.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface BootstrapContext<T> {
    Holder.Reference<T> register(ResourceLocation id, T value);

    default Holder.Reference<T> register(ResourceKey<T> key, T value) { return register(key.location(), value); }
}
