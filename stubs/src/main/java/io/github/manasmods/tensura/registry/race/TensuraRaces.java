// Stand-in for Tensura's race registry: the races the mod and the stand-in game name.
package io.github.manasmods.tensura.registry.race;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.tensura.race.demon.ArchDaemonRace;
import io.github.manasmods.tensura.race.demon.GreaterDaemonRace;
import io.github.manasmods.tensura.race.demon.LesserDaemonRace;
import io.github.manasmods.tensura.race.template.DefaultRace;

import net.minecraft.resources.ResourceLocation;

public final class TensuraRaces {
    public static final RegistrySupplier<ManasRace> HUMAN = RaceRegistry.RACES.register(id("human"), () -> new DefaultRace(ManasRace.Difficulty.EASY));
    public static final RegistrySupplier<ManasRace> LESSER_DAEMON = RaceRegistry.RACES.register(id("lesser_daemon"), LesserDaemonRace::new);
    public static final RegistrySupplier<ManasRace> GREATER_DAEMON = RaceRegistry.RACES.register(id("greater_daemon"), GreaterDaemonRace::new);
    public static final RegistrySupplier<ManasRace> ARCH_DAEMON = RaceRegistry.RACES.register(id("arch_daemon"), ArchDaemonRace::new);

    private static ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath("tensura", name); }
}
