// Stand-in for Tensura's reincarnation menu: setting a player's race, with the race's starting energies.
package io.github.manasmods.tensura.menu;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.server.level.ServerPlayer;

public final class ReincarnationMenu {
    /** Rolls the race's aura and magicule within its config range and takes its alignment (when asked), then sets the race. */
    public static boolean setRace(ServerPlayer player, ManasRace race, boolean rollStats, boolean teleportToSpawn) {
        if (rollStats && race instanceof TensuraRace tensuraRace) {
            var config = tensuraRace.getDefaultConfig();
            double magicule = config.getMinMagicule() + player.getRandom().nextDouble() * (config.getMaxMagicule() - config.getMinMagicule());
            player.getAttribute(TensuraAttributes.MAX_MAGICULE).setBaseValue(magicule);
            player.getAttribute(TensuraAttributes.MAX_AURA).setBaseValue(config.getMinAura() + player.getRandom().nextDouble() * (config.getMaxAura() - config.getMinAura()));
            TensuraStorages.getExistenceFrom(player).setMagicule(magicule);
            TensuraStorages.getExistenceFrom(player).setAlignment(tensuraRace.getAlignment());
        }
        return RaceAPI.getRaceFrom(player).setRace(race.createDefaultInstance(), false, teleportToSpawn, null);
    }

    /** The stand-in keeps no learning-resistance data, so there is nothing to grant. */
    public static void grantLearningResistance(ServerPlayer player) {
    }
}
