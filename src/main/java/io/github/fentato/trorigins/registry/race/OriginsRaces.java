/*
 * Declares the mod's playable races and adds each one to the shared ManasCore race registry under
 * the trorigins namespace. Every constant is built by the private register helper, which pairs a
 * name with a constructor reference so that the registry, not this class, creates the race object.
 * Nothing runs until the class is loaded. The empty init method lets startup code force that load,
 * at which point all fourteen static fields are initialised in order and registered.
 */
package io.github.fentato.trorigins.registry.race;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.race.origin_angel.CherubOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.SeraphOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen.ArchFallenOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen.FallenLordOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen.FallenOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenCherubOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenOriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenSeraphOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.phantom.MysticAngelOfOriginRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialDaemonLordRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialDevilLordRace;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class OriginsRaces {
    /**
     * Builds the id from the fixed trorigins namespace plus the given path, so names must be
     * unique within this mod and be valid resource paths. The returned supplier resolves to the
     * race once the registry has created it.
     */
    private static <E extends ManasRace> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return RaceRegistry.RACES.register(ResourceLocation.fromNamespaceAndPath("trorigins", name), supplier);
    }

    /**
     * Its empty body is enough: invoking any static method triggers class initialisation, and that
     * is what runs the register calls below.
     */
    public static void init() {
    }

    /**
     * The fields are typed as ManasRace rather than the concrete class, so the helper's type
     * parameter is inferred as ManasRace for each entry.
     */
    public static final RegistrySupplier<ManasRace> TRUE_DRAGON = register("true_dragon", TrueDragonRace::new);
    public static final RegistrySupplier<ManasRace> PRIMORDIAL_ARCH_DAEMON = register("primordial_arch_daemon", PrimordialArchDaemonRace::new);
    public static final RegistrySupplier<ManasRace> PRIMORDIAL_DAEMON_LORD = register("primordial_daemon_lord", PrimordialDaemonLordRace::new);
    public static final RegistrySupplier<ManasRace> PRIMORDIAL_DEVIL_LORD = register("primordial_devil_lord", PrimordialDevilLordRace::new);
    public static final RegistrySupplier<ManasRace> ORIGIN_ARCH_ANGEL = register("origin_arch_angel", OriginArchAngelRace::new);
    public static final RegistrySupplier<ManasRace> CHERUB_OF_ORIGIN = register("cherub_of_origin", CherubOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> SERAPH_OF_ORIGIN = register("seraph_of_origin", SeraphOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_ORIGIN_ARCH_ANGEL = register("fallen_origin_arch_angel", FallenOriginArchAngelRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_CHERUB_OF_ORIGIN = register("fallen_cherub_of_origin", FallenCherubOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_SERAPH_OF_ORIGIN = register("fallen_seraph_of_origin", FallenSeraphOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> ARCH_FALLEN_OF_ORIGIN = register("arch_fallen_of_origin", ArchFallenOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_LORD_OF_ORIGIN = register("fallen_lord_of_origin", FallenLordOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> FALLEN_OF_ORIGIN = register("fallen_of_origin", FallenOfOriginRace::new);
    public static final RegistrySupplier<ManasRace> MYSTIC_ANGEL_OF_ORIGIN = register("mystic_angel_of_origin", MysticAngelOfOriginRace::new);
}
