/*
 * Defines a fallen race entered from either CHERUB_OF_ORIGIN or FALLEN_ORIGIN_ARCH_ANGEL and
 * leading only to FALLEN_SERAPH_OF_ORIGIN, with no awakening evolution. It inherits the alignment,
 * respawn point, empty race-set hook and evolution rewards from FallenOriginArchAngelRace. It
 * overrides only its config, its evolution links and a two-entry requirement map.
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

public class FallenCherubOfOriginRace extends FallenOriginArchAngelRace {

    /**
     * This hides the parent's static CONFIG, and getDefaultConfig returns this one instead.
     */
    public static final OriginAngelConfig.FallenCherubOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenCherubOfOrigin;

    public FallenCherubOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get());
    }

    /**
     * Two races evolve into this one, so both are listed.
     */
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.CHERUB_OF_ORIGIN.get(),
                OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get());
    }

    /**
     * Returns a new unmodifiable map on each call that pairs the awakening and naming requirements
     * with 100.0 each. That is double the value FallenLordOfOriginRace gives its entries.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity living) {
        return Map.of(
                new EvolutionRequirement.AwakenRequirement(), 100.0F,
                new EvolutionRequirement.NamedRequirement(), 100.0F);
    }
}
