// Stand-in for Minecraft's TagKey: a named tag of a registry, filled from data/<ns>/tags/... files on the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** The tag's file, as a data pack holds it. */
    public String path() {
        ResourceLocation r = registry.location();
        String dir = r.getNamespace().equals("minecraft") ? r.getPath() : r.getNamespace() + "/" + r.getPath();
        return "data/" + location.getNamespace() + "/tags/" + dir + "/" + location.getPath() + ".json";
    }

    /** Whether any tag file of this name on the class path lists the id. */
    public boolean contains(ResourceLocation id) {
        Set<String> values = new HashSet<>();
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path()))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) values.add(e.getAsString());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable tag " + location, e);
        }
        return values.contains(id.toString());
    }
}
