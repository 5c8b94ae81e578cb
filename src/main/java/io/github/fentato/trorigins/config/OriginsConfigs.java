/*
 * Registers the mod's config files with ManasCore and merges the mod's race IDs into Tensura's
 * reincarnation config. addToConfig reads configs that init registers and only acts while
 * OriginsGeneralConfig's refresh flag is true. After a pass it clears that flag, so the merge runs
 * again only once the flag is set back to true.
 */
package io.github.fentato.trorigins.config;

import io.github.fentato.trorigins.config.ability.DragonFactorSkillConfigs;
import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.config.race.TrueDragonConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.ReincarnationConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class OriginsConfigs {

    protected static final List<String> races = List.of(
    );

    public static void init() {
        //General
        ConfigRegistry.registerConfig(new OriginsGeneralConfig());

        //Race
        ConfigRegistry.registerConfig(new TrueDragonConfig());

        //Ex-Skills
        ConfigRegistry.registerConfig(new DragonFactorSkillConfigs());
        ConfigRegistry.registerConfig(new PrimordialDaemonConfig());
        ConfigRegistry.registerConfig(new OriginAngelConfig());


    }

    public static void addToConfig() {
        if (!shouldAddToConfig()) return;

        boolean changesMade = false;
        ReincarnationConfig reinc = ConfigRegistry.getConfig(ReincarnationConfig.class);

        ArrayList<String> startingRaces = new ArrayList<>(reinc.Races.startingRaces);
        ArrayList<String> randomRaces = new ArrayList<>(reinc.Races.randomRaces);

        // LinkedHashSet keeps the existing order and drops duplicates, and add returns true only
        // for new IDs, so changesMade marks real additions. For example, starting [a, b] plus
        // races [b, c] gives [a, b, c].
        var startRaceSet = new LinkedHashSet<>(startingRaces);
        var randomRaceSet = new LinkedHashSet<>(randomRaces);

        for (String raceRegistry : races) {
            if (startRaceSet.add(raceRegistry)) changesMade = true;
            if (randomRaceSet.add(raceRegistry)) changesMade = true;
        }

        // The merged sets are written back as new lists.
        reinc.Races.startingRaces = new ArrayList<>(startRaceSet);
        reinc.Races.randomRaces = new ArrayList<>(randomRaceSet);

        //Save the changes to the config files
        if (changesMade) ConfigRegistry.saveAllConfigs();

        // Refresh is cleared and saved even when nothing was added, so one launch does the merge
        // and later launches skip it.
        ConfigRegistry.getConfig(OriginsGeneralConfig.class).General.refresh = false;
        ConfigRegistry.saveAllConfigs();
    }

    public static boolean shouldAddToConfig() {
        return ConfigRegistry.getConfig(OriginsGeneralConfig.class).General.refresh;
    }
}
