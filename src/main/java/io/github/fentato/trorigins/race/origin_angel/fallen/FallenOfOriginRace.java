/*
 * Defines the fallen of origin race, which takes its energy range from
 * OriginAngelConfig.FallenOfOrigin (12M to 24M by default). It offers no further evolution and
 * names both races that lead to it as previous evolutions. Everything else is inherited from
 * FallenLordOfOriginRace.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Last stage of the fallen line, reached from FALLEN_LORD_OF_ORIGIN or, through a Darkness Core,
 * from FALLEN_SERAPH_OF_ORIGIN.
 */
public class FallenOfOriginRace extends FallenLordOfOriginRace {

    public static final OriginAngelConfig.FallenOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenOfOrigin;

    public FallenOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // Empty, like getDefaultEvolution and getAwakeningEvolution, so this stage has nowhere
        // further to go.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // Both entries are listed so that either route can be traced back: from
        // FALLEN_LORD_OF_ORIGIN, or from FALLEN_SERAPH_OF_ORIGIN through a Darkness Core.
        return List.of(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get(),
                OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get());
    }
}
