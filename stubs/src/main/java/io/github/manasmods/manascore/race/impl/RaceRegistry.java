// Stand-in for ManasCore's race registry.
package io.github.manasmods.manascore.race.impl;

import dev.architectury.registry.registries.Registrar;

import io.github.manasmods.manascore.race.api.ManasRace;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RaceRegistry {
    public static final ResourceKey<Registry<ManasRace>> KEY = ResourceKey.createRegistryKey(ResourceLocation.parse("manascore:race"));
    public static final Registrar<ManasRace> RACES = new Registrar<>(BuiltInRegistries.get(KEY));
}
