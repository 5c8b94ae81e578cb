/*
 * Defines the race reached from ArchFallenOfOriginRace or FallenCherubOfOriginRace, whose default
 * and only listed next evolution is FALLEN_OF_ORIGIN. It extends ArchFallenOfOriginRace, so apart
 * from the overrides here it inherits the fallen arch angel alignment, respawn point and evolution
 * rewards. It adds a requirement map with three checks.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen;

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

public class FallenLordOfOriginRace extends ArchFallenOfOriginRace {

    public static final OriginAngelConfig.FallenLordOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenLordOfOrigin;

    public FallenLordOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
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

    /**
     * Two separate races evolve into this one, so both are listed as predecessors.
     */
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get(),
                OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get());
    }

    /**
     * The body is empty with no super call, so setting this race adds no extra step.
     */
    @Override
    public void onRaceSet(ManasRaceInstance instance, LivingEntity living) {}


    /**
     * Builds a new map on each call that pairs the awakening, naming and physical body
     * requirements with 50.0 each. Map.of makes the returned map unmodifiable.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity living) {
        return Map.of(
                new EvolutionRequirement.AwakenRequirement(), 50.0F,
                new EvolutionRequirement.NamedRequirement(), 50.0F,
                new EvolutionRequirement.PhysicalBodyRequirement(), 50.0F);
    }

}
