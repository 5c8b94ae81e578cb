// Stand-in for Mysticism's dimensions.
package io.github.Memoires.mysticism.registry.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class MysticismDimensions {
    public static final ResourceKey<Level> ELEMENTAL_REALM = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("mysticism", "elemental_realm"));
}
