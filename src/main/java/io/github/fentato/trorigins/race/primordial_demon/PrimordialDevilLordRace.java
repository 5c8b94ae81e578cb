/*
 * Defines the last race of the daemon line. It applies its default attribute modifiers when built
 * and hands its own config section to the framework. It names PRIMORDIAL_DAEMON_LORD as its only
 * predecessor and offers no evolution of any kind. It keeps the parent's empty onRaceSet, so a
 * colour claimed at an earlier stage carries over.
 */
package io.github.fentato.trorigins.race.primordial_demon;

import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Last stage of the daemon line.
 */
public class PrimordialDevilLordRace extends PrimordialDaemonLordRace {

    /**
     * Hides the parent's CONFIG field of the same name, so getDefaultConfig below returns the
     * DevilLord section.
     */
    public static final PrimordialDaemonConfig.PrimordialDevilLord CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).PrimordialDevilLord;

    public PrimordialDevilLordRace() {
        // The parent constructor runs first and also calls this, so it runs at least twice while
        // this race is built.
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // This null and the empty list from getNextEvolutions are what end the line here.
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
        return List.of(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get());
    }
}
