/*
 * Writes datapack JSON for built-in registry entries during data generation, using a registry set
 * in which only damage types are defined, with their entries coming from
 * OriginsDamageTypes.bootstrap.
 */
package io.github.fentato.trorigins.neoforge.data;

import io.github.fentato.trorigins.damage.OriginsDamageTypes;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public class OriginsRegistryProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Only the damage-type registry is filled here, and bootstrap registers its entries.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DAMAGE_TYPE, OriginsDamageTypes::bootstrap);

    public OriginsRegistryProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Entries are written only for ids in these three namespaces. Set.of rejects duplicate or
        // null elements.
        super(output, registries, BUILDER, Set.of("tensura", "minecraft", "trorigins"));
    }
}
