/*
 * Implements the True Dragon race: fixed intrinsic skills and attribute bonuses, a flight toggle
 * as its active ability, and a random draw on race assignment of one dragon element that no other
 * true dragon holds. Element ownership lives in a single storage read from the server's overworld,
 * so onRaceSet and getTrueDragonList both see the same server-wide map of elements to players. The
 * filtering in getTrueDragonList runs before the draw, and an empty result undoes the race instead
 * of assigning an element.
 */
package io.github.fentato.trorigins.race.true_dragon;

import io.github.fentato.trorigins.config.race.TrueDragonConfig;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.DragonElementUtils;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrueDragonRace extends DefaultRace {
    protected static final TrueDragonConfig.TrueDragon CONFIG = ConfigRegistry.getConfig(TrueDragonConfig.class).TrueDragon;

    /**
     * Elements a player can roll are ABYSS, EARTH, SCORCH, FROST and STORM, because STAR and
     * UNIDENTIFIED are filtered out.
     */
    public static final List<DragonElement> ELEMENTS = Arrays.stream(DragonElement.values()).filter(e -> e != DragonElement.STAR && e != DragonElement.UNIDENTIFIED).toList();

    public TrueDragonRace() {
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
        // Adds one point of resistance degradation and two of chant speed on top of the default
        // modifiers, both keyed by DEFAULT_RACE_ID.
        this.addAttributeModifier(TensuraAttributes.RESISTANCE_DEGRADATION, DEFAULT_RACE_ID, 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(TensuraAttributes.CHANT_SPEED, DEFAULT_RACE_ID, 2, AttributeModifier.Operation.ADD_VALUE);
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.CHAOS;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        List<ManasSkill> list = new ArrayList<>();
        list.add(ResistanceSkills.MAGIC_RESISTANCE.get());
        list.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get());
        list.add(IntrinsicSkills.DRAGON_EAR.get());
        list.add(IntrinsicSkills.DRAGON_EYE.get());
        list.add(IntrinsicSkills.DRAGON_SKIN.get());
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(IntrinsicSkills.POSSESSION.get());
        return list;
    }

    /**
     * Toggles flight for players who are neither spectators nor in creative; mayfly and flying
     * change together, so turning flight off also drops a player who is airborne.
     */
    public void onActivateAbility(ManasRaceInstance instance, LivingEntity entity) {
        if (entity instanceof Player player) {
            if (!player.isSpectator() && !player.isCreative()) {
                Level level = player.level();
                if (player.getAbilities().mayfly) {
                    player.getAbilities().mayfly = false;
                    player.getAbilities().flying = false;
                } else {
                    player.getAbilities().mayfly = true;
                    player.getAbilities().flying = true;
                }

                // Pushes the changed abilities so the new flight state takes effect.
                player.onUpdateAbilities();
                // A null player argument plays the sound to everyone nearby, this player included.
                level.playSound(null, player.getX(), player.getY(), player.getZ(), TensuraSoundEvents.BUFF_ACTIVATE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }

    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, LivingEntity living) {
        // Runs only on the server, where the element storage is read.
        if (living instanceof Player player && player.level() instanceof ServerLevel serverLevel) {
            List<DragonElement> collection = new ArrayList<>(getTrueDragonList(ELEMENTS, serverLevel, player));
            // An empty pool means every rollable element is taken or this player already owns one,
            // so the race is reset instead of assigned.
            if (collection.isEmpty()) {
                if (living instanceof ServerPlayer serverPlayer) {
                    ResetScrollItem.resetRace(serverPlayer); //No element left to assign
                }
                return;
            }
            IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(living);
            ITrueDragon dragonStorage = OriginsStorages.getTrueDragonStorageFrom(living.level().getServer().overworld());
            // Picks uniformly; e.g. with ABYSS and FROST taken, the pool is EARTH, SCORCH, STORM
            // and nextInt(3) selects among those three.
            DragonElement element = collection.get(living.getRandom().nextInt(collection.size()));
            // Skills and ownership are granted only when the player's element storage exists and
            // holds no element yet, so a player whose storage already has an element gets nothing
            // more.
            if (dragonElement != null && dragonElement.getElement() == null) {
                DragonElementUtils.grantSkillsAndResistance(player, element);
                DragonElementUtils.setAllSkillsAsIntrinsic(player);
                // Records ownership so later getTrueDragonList calls exclude both this element and
                // this player.
                dragonStorage.addTrueDragon(element, player.getUUID(), player.getServer());
            }
        }
    }

    /**
     * Keeps the elements from pool that no true dragon holds; if the roller's UUID already appears
     * anywhere in the ownership map, every element is dropped and the result is empty.
     */
    public static List<DragonElement> getTrueDragonList(List<DragonElement> pool, ServerLevel level, Player roller) {
        return pool.stream().filter((element) -> {
            if (OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld()).isTrueDragon(element)) {
                return false;
            } else {
                return !OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld()).getTrueDragonMap().containsValue(roller.getUUID());
            }
        }).toList();
    }
}
