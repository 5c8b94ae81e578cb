/*
 * Fixes this race's place in the daemon chain: it comes from PRIMORDIAL_ARCH_DAEMON and leads only
 * to PRIMORDIAL_DEVIL_LORD, with no awakening branch. Alignment MAJIN, the four intrinsic skills
 * and Difficulty.EASY all come from PrimordialArchDaemonRace. Its empty onRaceSet also skips the
 * parent's lesser-daemon fallback, so reaching this stage never demotes a player through it.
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
 * Second stage of the daemon line, between PRIMORDIAL_ARCH_DAEMON and PRIMORDIAL_DEVIL_LORD.
 */
public class PrimordialDaemonLordRace extends PrimordialArchDaemonRace {

    /**
     * Hides PrimordialArchDaemonRace.CONFIG. Code that names the parent field still gets the arch
     * daemon section, while getDefaultConfig below returns this one.
     */
    public static final PrimordialDaemonConfig.PrimordialDaemonLord CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).PrimordialDaemonLord;

    public PrimordialDaemonLordRace() {
        // Runs after the implicit super(). That PrimordialArchDaemonRace constructor sets
        // Difficulty.EASY and has already called this same method.
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return OriginsRaces.PRIMORDIAL_DEVIL_LORD.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Null means there is no awakening branch, so getDefaultEvolution's PRIMORDIAL_DEVIL_LORD
        // is the only way on.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get());
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get());
    }

    /**
     * Empty so that evolving from PRIMORDIAL_ARCH_DAEMON keeps the colour already claimed instead
     * of rolling again; PRIMORDIAL_DEVIL_LORD inherits it.
     */
    @Override
    public void onRaceSet(ManasRaceInstance instance, LivingEntity living) {}
}
