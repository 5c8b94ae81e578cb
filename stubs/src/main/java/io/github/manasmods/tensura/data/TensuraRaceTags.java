// Stand-in for Tensura's race tags.
package io.github.manasmods.tensura.data;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class TensuraRaceTags {
    public static final TagKey<ManasRace> HAS_CREATIVE_FLIGHT = tag("has_creative_flight");
    public static final TagKey<ManasRace> SPIRITUAL = tag("spiritual");
    public static final TagKey<ManasRace> LIMITED_EP_IN_CENTRAL = tag("limited_ep_in_central");
    public static final TagKey<ManasRace> DAEMON = tag("daemon");
    public static final TagKey<ManasRace> SPAWN_AS_SPIRITUAL = tag("spawn_as_spiritual");
    public static final TagKey<ManasRace> DIVINE = tag("divine");

    private static TagKey<ManasRace> tag(String name) { return TagKey.create(RaceRegistry.KEY, ResourceLocation.fromNamespaceAndPath("tensura", name)); }
}
