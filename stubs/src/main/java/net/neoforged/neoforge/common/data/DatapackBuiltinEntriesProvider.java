// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: writes the entries of data-driven registries as JSON files.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Saves the built registry entries of the given namespaces as JSON.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * Ignores the registries future, unlike NeoForge, which builds its lookup from it.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<ResourceKey<?>, Registry<?>> e : builder.build().entrySet()) {
            Registry<?> registry = e.getValue();
            for (ResourceLocation id : registry.keySet()) {
                if (!modIds.contains(id.getNamespace())) continue;
                DataProvider.saveStable(registry.get(id), output.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + e.getKey().location().getPath() + "/" + id.getPath() + ".json"));
            }
        }
    }
}
