// Stand-in for Minecraft's TagsProvider: writes the tags a mod adds, one file per tag.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> idOf;
    private final Map<TagKey<T>, List<String>> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> idOf) {
        this.output = output;
        this.registry = registry;
        this.lookupProvider = lookupProvider;
        this.idOf = idOf;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        if (!tag.registry().equals(registry)) throw new IllegalArgumentException(tag + " is not a tag of " + registry.location());
        List<String> values = tags.computeIfAbsent(tag, t -> new ArrayList<>());
        return new TagAppender<>(value -> values.add(idOf.apply(value).toString()));
    }

    @Override
    public void run() throws IOException {
        addTags(lookupProvider.join());
        // Values are written without checking they exist; Minecraft's provider fails on missing
        // references.
        for (Map.Entry<TagKey<T>, List<String>> e : tags.entrySet()) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("replace", false);
            json.put("values", e.getValue());
            DataProvider.saveStable(json, output.getOutputFolder().resolve(e.getKey().path()));
        }
    }

    public static class TagAppender<T> {
        private final java.util.function.Consumer<T> sink;

        TagAppender(java.util.function.Consumer<T> sink) { this.sink = sink; }

        public TagAppender<T> add(T value) {
            sink.accept(value);
            return this;
        }
    }
}
