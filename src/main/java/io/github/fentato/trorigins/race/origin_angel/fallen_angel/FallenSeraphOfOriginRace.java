/*
 * Defines the fallen seraph of origin race, whose energy range comes from
 * OriginAngelConfig.FallenSeraphOfOrigin (10M to 20M by default, the same as the unfallen seraph).
 * Unlike SeraphOfOriginRace, it names a next stage: FALLEN_OF_ORIGIN is both its default evolution
 * and the only entry in getNextEvolutions. Its previous stage is FALLEN_CHERUB_OF_ORIGIN, and it
 * has no awakening evolution.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen_angel;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Third stage of the fallen angel branch. A Darkness Core (MixinDarknessCore) takes it on to
 * FALLEN_OF_ORIGIN.
 */
public class FallenSeraphOfOriginRace extends FallenCherubOfOriginRace {

    /**
     * The essenceRequired in this config, 30 by default, is the number of Daemon Essence used at
     * which RaceHandler makes the seraph fall into this race.
     */
    public static final OriginAngelConfig.FallenSeraphOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenSeraphOfOrigin;

    public FallenSeraphOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Keep this in step with the single entry in getNextEvolutions.
        return OriginsRaces.FALLEN_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.FALLEN_OF_ORIGIN.get());
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get());
    }

    /**
     * Same three requirements as its unfallen twin SERAPH_OF_ORIGIN.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity living) {
        // Map.of builds an immutable map, so callers cannot add to these requirements.
        return Map.of(
                new EvolutionRequirement.AwakenRequirement(), 50.0F,
                new EvolutionRequirement.NamedRequirement(), 50.0F,
                new EvolutionRequirement.PhysicalBodyRequirement(), 50.0F);
    }
}
