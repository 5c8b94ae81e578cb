package io.github.fentato.trorigins.race.primordial_demon;

import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Daemon twin of OriginArchAngelRace: onRaceSet hands a player a DemonColor only if that colour is
 * unclaimed and the player holds none yet, so each colour goes to at most one player.
 */
public class PrimordialArchDaemonRace extends DefaultRace {
    /**
     * Holds every DemonColor value, so adding an enum constant widens the pool without further
     * changes.
     */
    public static final List<DemonColor> COLORS = List.of(DemonColor.values());
    public static final PrimordialDaemonConfig.ColorPrimordialBonus PRIMORDIAL_CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).ColorPrimordialBonus;
    public static final OriginsGeneralConfig.Color COLOR_CONFIG = ConfigRegistry.getConfig(OriginsGeneralConfig.class).Color;
    public static final PrimordialDaemonConfig.PrimordialArchDaemon CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).PrimordialArchDaemon;

    public PrimordialArchDaemonRace() {
        super(Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    public ManasRace getDefaultEvolution(ManasRaceInstance raceInstance, LivingEntity living) {
        // Keep this in step with the single entry in getNextEvolutions.
        return OriginsRaces.PRIMORDIAL_DAEMON_LORD.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance raceInstance, LivingEntity living) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance raceInstance, LivingEntity living) {
        return List.of(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, LivingEntity living) {
        return List.of(
                ResistanceSkills.MAGIC_RESISTANCE.get(),
                IntrinsicSkills.POSSESSION.get(),
                ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get(),
                ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get());
    }

    public void onRaceSet(ManasRaceInstance raceInstance, LivingEntity living) {
        // Colour assignment writes saved data, so it only runs on the server.
        if (living instanceof Player player && player.level() instanceof ServerLevel serverLevel) {
            List<DemonColor> collection = getPrimordialList(COLORS, serverLevel, player);
            // nextInt(0) throws, so an empty pool goes straight to the fallback.
            if (!collection.isEmpty()) {
                DemonColor color = collection.get(living.getRandom().nextInt(collection.size()));
                IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(player);
                // Only a player with no colour yet claims one; the player storage and the server
                // registry are written together so that they stay in sync.
                if (colorStorage != null && colorStorage.getColor() == null) {
                    colorStorage.setColor(color);
                    colorStorage.markDirty();

                    IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(serverLevel.getServer().overworld());
                    primordialStorage.addPrimordial(color, player.getUUID(), player.getServer());
                    primordialStorage.markDirty();
                }
            } else {
                // No free color left: drop the granted skills and fall back to a lesser daemon
                List.of(ExtraSkills.THOUGHT_ACCELERATION.get(), ExtraSkills.CHANT_ANNULMENT.get())
                        .forEach(skill -> SkillAPI.getSkillsFrom(player).forgetSkill(skill));
                RaceHelper.evolveRace(player, TensuraRaces.LESSER_DAEMON.get(), true, true);
            }
        }
    }

    /**
     * Returns the colours nobody holds. If the roller already holds any colour, the result is
     * empty, which sends onRaceSet into the lesser-daemon fallback.
     */
    public static List<DemonColor> getPrimordialList(List<DemonColor> pool, ServerLevel level, Player roller) {
        IPrimordial storage = OriginsStorages.getPrimordialStorageFrom(level.getServer().overworld());
        return pool.stream()
                .filter(color -> !storage.isPrimordial(color) && !storage.getPrimordialMap().containsValue(roller.getUUID()))
                .toList();
    }
}
