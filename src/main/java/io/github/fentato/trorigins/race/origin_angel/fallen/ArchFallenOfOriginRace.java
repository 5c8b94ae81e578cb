/*
 * Defines a race whose only forward evolution, both default and listed, is FALLEN_LORD_OF_ORIGIN,
 * and whose only predecessor is FALLEN_ORIGIN_ARCH_ANGEL. Everything else comes from
 * FallenOriginArchAngelRace: the alignment, the respawn point, the empty race-set hook and the
 * evolution rewards. This class only swaps in its own config section.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenOriginArchAngelRace;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class ArchFallenOfOriginRace extends FallenOriginArchAngelRace {

    /**
     * This hides the parent's static CONFIG of the same name, and the getDefaultConfig override
     * below is what makes this section the one used for this race.
     */
    public static final OriginAngelConfig.ArchFallenOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).ArchFallenOfOrigin;

    /**
     * The implicit super() runs the parent constructor first, so applyDefaultAttributeModifiers is
     * called once at each level of the class chain.
     */
    public ArchFallenOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return OriginsRaces.FALLEN_LORD_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get());
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get());
    }
}
