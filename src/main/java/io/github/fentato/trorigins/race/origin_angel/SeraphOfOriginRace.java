/*
 * Defines the seraph of origin race, which reads its energy range from
 * OriginAngelConfig.SeraphOfOrigin and inherits everything else from CherubOfOriginRace. That
 * includes the empty onRaceSet, so the colour already claimed carries over. All of its evolution
 * methods return null or an empty list, and its only previous race is CHERUB_OF_ORIGIN.
 */
package io.github.fentato.trorigins.race.origin_angel;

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
 * Last stage of the unfallen line. Only RaceHandler moves it on, into the fallen or phantom
 * branch, so it has no evolution of its own.
 */
public class SeraphOfOriginRace extends CherubOfOriginRace {

    public static final OriginAngelConfig.SeraphOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).SeraphOfOrigin;

    public SeraphOfOriginRace() {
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
        // Empty, so the normal evolution list offers nothing from this stage.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.CHERUB_OF_ORIGIN.get());
    }

    /**
     * Adds a physical body requirement to the cherub's two requirements and lowers each weight
     * from 100 to 50.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity living) {
        return Map.of(
                new EvolutionRequirement.AwakenRequirement(), 50.0F,
                new EvolutionRequirement.NamedRequirement(), 50.0F,
                new EvolutionRequirement.PhysicalBodyRequirement(), 50.0F);
    }
}
