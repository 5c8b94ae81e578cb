// Stand-in for Tensura's RaceHelper: evolving an entity into another race.
package io.github.manasmods.tensura.race;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;

import net.minecraft.world.entity.player.Player;

public final class RaceHelper {
    /** Sets the race as an evolution (skills are kept), then gives the race's evolution rewards. */
    public static boolean evolveRace(Player player, ManasRace race, boolean teleportToSpawn, boolean withRewards) {
        ManasRaceInstance instance = race.createDefaultInstance();
        if (!RaceAPI.getRaceFrom(player).setRace(instance, true, teleportToSpawn, null)) return false;
        if (withRewards && race instanceof TensuraRace tensuraRace) tensuraRace.triggerEvolutionRewards(instance, player);
        return true;
    }
}
