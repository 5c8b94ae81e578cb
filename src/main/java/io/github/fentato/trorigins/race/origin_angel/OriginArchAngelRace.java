/*
 * Defines the Origin Arch Angel race: holy alignment, respawn in the elemental realm, a single
 * evolution path into Cherub of Origin, and a fixed set of intrinsic skills. Its ability toggles
 * survival flight on and off. When the race is set on a server, getOriginAngelList filters COLORS
 * against a color-to-player registry kept in overworld storage. onRaceSet then claims one free
 * AngelColor at random for the player, or strips two skills and evolves the player into a lesser
 * angel when the filter leaves nothing. The color registry is shared state, so each color can
 * belong to only one player.
 */
package io.github.fentato.trorigins.race.origin_angel;

import com.mojang.datafixers.util.Pair;

import io.github.Memoires.mysticism.registry.dimension.MysticismDimensions;
import io.github.Memoires.mysticism.registry.race.MysticismRaces;
import io.github.Memoires.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class OriginArchAngelRace extends DefaultRace {
    /**
     * Configs are fetched through ConfigRegistry when the class initializes. CONFIG is what
     * getDefaultConfig hands back.
     */
    public static final OriginAngelConfig.OriginArchAngel CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).OriginArchAngel;
    public static final OriginsGeneralConfig.Color COLOR_CONFIG = ConfigRegistry.getConfig(OriginsGeneralConfig.class).Color;
    public static final PrimordialDaemonConfig.ColorPrimordialBonus PRIMORDIAL_CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).ColorPrimordialBonus;
    public OriginArchAngelRace() {
        super(Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    /**
     * The result is fixed: it ignores both the instance and the entity, pairing the elemental
     * realm with stone's default block state.
     */
    public Pair<ResourceKey<Level>, BlockState> getRespawnDimension(ManasRaceInstance raceInstance, LivingEntity living) {
        return Pair.of(MysticismDimensions.ELEMENTAL_REALM, Blocks.STONE.defaultBlockState());
    }

    /**
     * Default and next evolutions agree: CHERUB_OF_ORIGIN is the only path, and there is no
     * awakening evolution.
     */
    public ManasRace getDefaultEvolution(ManasRaceInstance raceInstance, LivingEntity living) {
            return OriginsRaces.CHERUB_OF_ORIGIN.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance raceInstance, LivingEntity living) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance raceInstance, LivingEntity living) {
        return List.of(OriginsRaces.CHERUB_OF_ORIGIN.get());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, LivingEntity living) {
        // A fresh list is built on each call with five skills, including ADMINISTRATIVE_AUTHORITY,
        // which is tagged NO_PLUNDERING elsewhere.
        List<ManasSkill> list = new ArrayList<>();
        list.add(ResistanceSkills.MAGIC_RESISTANCE.get());
        list.add(ExtraOriginsSkills.ADMINISTRATIVE_AUTHORITY.get());
        list.add(IntrinsicSkills.POSSESSION.get());
        list.add(ExtraMysticismSkills.LIGHT_MANIPULATION.get());
        list.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get());
        return list;
    }

    public void onActivateAbility(ManasRaceInstance raceInstance, LivingEntity living) {
        if (living instanceof Player player) {
            // Creative and spectator players are skipped, since their game mode already grants
            // flight and clearing mayfly would take it away.
            if (!player.isSpectator() && !player.isCreative()) {
                Level level = player.level();
                // This is a toggle. Turning flight off also clears flying so the player falls
                // instead of hovering, and turning it on starts flying at once.
                if (player.getAbilities().mayfly) {
                    player.getAbilities().mayfly = false;
                    player.getAbilities().flying = false;
                } else {
                    player.getAbilities().mayfly = true;
                    player.getAbilities().flying = true;
                }

                // Sends the changed abilities to the client; without this, the client keeps the
                // old flight state.
                player.onUpdateAbilities();
                // The sound plays in both directions of the toggle. The null player argument means
                // everyone nearby hears it, including this player.
                level.playSound(null, player.getX(), player.getY(), player.getZ(), TensuraSoundEvents.BUFF_ACTIVATE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }

    public void onRaceSet(ManasRaceInstance raceInstance, LivingEntity living) {
        if (living instanceof Player player) {
            // Color assignment runs only server-side, where the overworld storage is reachable.
            if (player.level() instanceof ServerLevel serverLevel) {
                List<AngelColor> collection = new ArrayList<>(getOriginAngelList(COLORS, serverLevel, player));
                // The list is empty both when every color is taken and when this player's UUID
                // already holds a color.
                if (!collection.isEmpty()){
                    // The pick is uniform over free colors: with three free, nextInt(3) yields an
                    // index from 0 to 2.
                    AngelColor color = collection.get(living.getRandom().nextInt(collection.size()));
                    IAngelColor colorStorage = OriginsStorages.getAngelColorFrom(player);
                    // A player who already has a color keeps it and is not registered a second
                    // time.
                    if (colorStorage != null && colorStorage.getColor() == null){
                        colorStorage.setColor(color);
                        colorStorage.markDirty();

                        // The registry lives on the overworld, so it is shared across all
                        // dimensions. It maps each claimed color to the player's UUID.
                        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(player.level().getServer().overworld());
                        originAngelStorage.addOriginAngel(color, player.getUUID(), player.getServer());
                        originAngelStorage.markDirty();
                    }
                } else {
                    // No free color left: drop the granted skills and fall back to a lesser angel
                    List<TensuraSkill> list = new ArrayList<>();
                    list.add(ExtraSkills.THOUGHT_ACCELERATION.get());
                    list.add(ExtraSkills.CHANT_ANNULMENT.get());
                    // Each skill is removed before evolveRace moves the player to LESSER_ANGEL.
                    list.forEach((skill) -> SkillAPI.getSkillsFrom(player).forgetSkill(skill));
                    RaceHelper.evolveRace(player, MysticismRaces.LESSER_ANGEL.get(), true, true);
                }

            }
        }
    }

    /**
     * A color survives only if no player holds it and the roller holds no color at all. With
     * colors A, B and C: if another player owns A, it returns B and C; if the roller owns A, it
     * returns an empty list.
     */
    public static List<AngelColor> getOriginAngelList(List<AngelColor> pool, ServerLevel level, Player roller) {
        return pool.stream().filter((color) -> {
            if (OriginsStorages.getOriginAngelStorageFrom(level.getServer().overworld()).isOriginAngel(color)) {
                return false;
            } else {
                return !OriginsStorages.getOriginAngelStorageFrom(level.getServer().overworld()).getOriginAngelMap().containsValue(roller.getUUID());
            }
        }).toList();
    }

    /**
     * Holds every AngelColor constant in declaration order as an immutable list, which is the
     * default pool for onRaceSet.
     */
    public static final List<AngelColor> COLORS = List.of(AngelColor.values());
}
