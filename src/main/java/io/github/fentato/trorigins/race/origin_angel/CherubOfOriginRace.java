/*
 * Fixes this race's place in the unfallen origin-angel chain: ORIGIN_ARCH_ANGEL is its only
 * predecessor, SERAPH_OF_ORIGIN is its only and default successor, and it has no awakening branch.
 * Its defaults come from the CherubOfOrigin config section. Evolving into it asks for both an
 * awaken requirement and a named requirement, each weighted 100.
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
 * Second stage of the unfallen line, between ORIGIN_ARCH_ANGEL and SERAPH_OF_ORIGIN. RaceHandler
 * turns it into FALLEN_CHERUB_OF_ORIGIN when it falls.
 */
public class CherubOfOriginRace extends OriginArchAngelRace {

    /**
     * Read once when the class loads. getDefaultConfig returns it, which ties this race to its own
     * config section.
     */
    public static final OriginAngelConfig.CherubOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).CherubOfOrigin;

    public CherubOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return OriginsRaces.SERAPH_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Null means there is no awakening branch, so getDefaultEvolution is the only way forward.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.SERAPH_OF_ORIGIN.get());
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.ORIGIN_ARCH_ANGEL.get());
    }

    /**
     * Empty so that evolving from ORIGIN_ARCH_ANGEL keeps the colour already claimed instead of
     * rolling again; every race below this one inherits it.
     */
    @Override
    public void onRaceSet(ManasRaceInstance instance, LivingEntity living) {}

    /**
     * Both entries carry 100. Map.of gives an immutable map, so a caller cannot add requirements
     * to it.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity living) {
        return Map.of(
                new EvolutionRequirement.AwakenRequirement(), 100.0F,
                new EvolutionRequirement.NamedRequirement(), 100.0F);
    }
}
