// Stand-in for Mysticism's race registry.
package io.github.Memoires.mysticism.registry.race;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Memoires.mysticism.race.angel.ArchAngelRace;
import io.github.Memoires.mysticism.race.angel.CherubRace;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.tensura.race.template.DefaultRace;

import net.minecraft.resources.ResourceLocation;

public final class MysticismRaces {
    public static final RegistrySupplier<ManasRace> LESSER_ANGEL = RaceRegistry.RACES.register(id("lesser_angel"), () -> new DefaultRace(ManasRace.Difficulty.EASY));
    public static final RegistrySupplier<ManasRace> ARCH_ANGEL = RaceRegistry.RACES.register(id("arch_angel"), ArchAngelRace::new);
    public static final RegistrySupplier<ManasRace> CHERUB = RaceRegistry.RACES.register(id("cherub"), CherubRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_ARCH_ANGEL = RaceRegistry.RACES.register(id("fallen_arch_angel"), () -> new DefaultRace(ManasRace.Difficulty.INTERMEDIATE));

    private static ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath("mysticism", name); }
}
