/*
 * Defines the mystic angel of origin race, the end of the phantom branch. It extends
 * SeraphOfOriginRace but replaces the seraph's config with OriginAngelConfig.MysticAngelOfOrigin
 * (12M to 24M by default) and its alignment with CHAOS. It offers no default, awakening or listed
 * next evolution, names SERAPH_OF_ORIGIN as its only previous race, and inherits the seraph's
 * evolution requirements unchanged.
 */
package io.github.fentato.trorigins.race.origin_angel.phantom;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.race.origin_angel.SeraphOfOriginRace;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Phantom branch of SERAPH_OF_ORIGIN, which RaceHandler sets once CONFIG.essenceRequired cryptid
 * essences have been used, with CHAOS alignment.
 */
public class MysticAngelOfOriginRace extends SeraphOfOriginRace {

    public static final OriginAngelConfig.MysticAngelOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).MysticAngelOfOrigin;

    public MysticAngelOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.CHAOS;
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
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // Only the seraph leads here, matching RaceHandler's move from SERAPH_OF_ORIGIN once
        // enough cryptid essence has been used.
        return List.of(OriginsRaces.SERAPH_OF_ORIGIN.get());
    }
}
