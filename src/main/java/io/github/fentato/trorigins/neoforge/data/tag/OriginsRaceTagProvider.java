/*
 * Builds race tag data by adding this mod's races from OriginsRaces to several Tensura race tags
 * inside addTags. The superclass gets the pack output and the registry lookup future from the
 * constructor.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.race.impl.data.RaceTagProvider;
import io.github.manasmods.tensura.data.TensuraRaceTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

public class OriginsRaceTagProvider extends RaceTagProvider {
    public OriginsRaceTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider lookupProvider) {
        // Each .get() resolves a registry supplier, so this only works once the OriginsRaces
        // entries are registered. The fourteen races listed here include every race that the later
        // tags use, so each tagged race also gets creative flight.
        this.tag(TensuraRaceTags.HAS_CREATIVE_FLIGHT)
                .add(OriginsRaces.TRUE_DRAGON.get())
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get())
                .add(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get())
                .add(OriginsRaces.ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_OF_ORIGIN.get())
                .add(OriginsRaces.MYSTIC_ANGEL_OF_ORIGIN.get());

        // SPIRITUAL and DIVINE (below) split the fourteen flying races with no overlap: the
        // arch-angel, cherub, arch-fallen and fallen-lord tiers of both angel lines plus the two
        // lower primordials go here. The seraph-level tiers, the devil lord and the true dragon go
        // to DIVINE.
        this.tag(TensuraRaceTags.SPIRITUAL)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get())
                .add(OriginsRaces.ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get())
                .add(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get())
                .add(OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get())
        ;

        // Only the two lower primordial daemon tiers get this tag. PRIMORDIAL_DEVIL_LORD is left
        // out, as it is from SPIRITUAL.
        this.tag(TensuraRaceTags.LIMITED_EP_IN_CENTRAL)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get())
        ;

        // All three primordial tiers, including PRIMORDIAL_DEVIL_LORD, count as daemons even
        // though it is tagged DIVINE rather than SPIRITUAL.
        this.tag(TensuraRaceTags.DAEMON)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get())
                .add(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get())
        ;
        // Only the base tier of each line: ORIGIN_ARCH_ANGEL evolves into CHERUB_OF_ORIGIN in
        // OriginArchAngelRace.
        this.tag(TensuraRaceTags.SPAWN_AS_SPIRITUAL)
                .add(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get())
                .add(OriginsRaces.ORIGIN_ARCH_ANGEL.get())
        ;

        // For example, TRUE_DRAGON ends up only in HAS_CREATIVE_FLIGHT and DIVINE, and in no
        // daemon or spiritual tag.
        this.tag(TensuraRaceTags.DIVINE)
                .add(OriginsRaces.TRUE_DRAGON.get())
                .add(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get())
                .add(OriginsRaces.SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.MYSTIC_ANGEL_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get())
                .add(OriginsRaces.FALLEN_OF_ORIGIN.get())
        ;
    }
}
