// Stand-in for ManasCore's race tag data provider.
package io.github.manasmods.manascore.race.impl.data;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;

public abstract class RaceTagProvider extends TagsProvider<ManasRace> {
    protected RaceTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, RaceRegistry.KEY, lookupProvider, RaceRegistry.RACES::getId);
    }
}
