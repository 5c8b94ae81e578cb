// Stand-in for ManasCore's Races: the race storage of an entity.
package io.github.manasmods.manascore.race.api;

import java.util.Optional;

import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

public interface Races {
    Optional<ManasRaceInstance> getRace();

    /** Fires SET_RACE, then sets the race; false when a listener refused it. */
    boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn, @Nullable Component message);

    void clearRace();

    void markDirty();
}
