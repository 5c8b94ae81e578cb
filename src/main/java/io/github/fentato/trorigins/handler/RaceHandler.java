/*
 * Assigns demon and angel colors when certain races are set, then turns the stored demon color
 * into bonuses, through listeners on race, skill, damage, dimension, death and tick events. The
 * race listener writes a color into per-entity storage only when none is stored. The skill
 * learning, mastery and damage listeners read that demon color back for primordial and lesser
 * daemon races. A magicule effect is granted on entering a spiritual dimension and removed on
 * travel to a non-spiritual one or on death. Each tick, server players of three origin angel races
 * may evolve once essence-use statistics or alignment qualify.
 */
package io.github.fentato.trorigins.handler;

import dev.architectury.event.EventResult;

import io.github.Memoires.mysticism.race.angel.ArchAngelRace;
import io.github.Memoires.mysticism.race.angel.CherubRace;
import io.github.Memoires.mysticism.registry.item.MysticismMobDropItems;
import io.github.Memoires.mysticism.registry.race.MysticismRaces;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenCherubOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenOriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenSeraphOfOriginRace;
import io.github.fentato.trorigins.race.origin_angel.phantom.MysticAngelOfOriginRace;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.demon.ArchDaemonRace;
import io.github.manasmods.tensura.race.demon.GreaterDaemonRace;
import io.github.manasmods.tensura.race.demon.LesserDaemonRace;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds no state of its own; the listeners registered by init share data only through the color
 * and existence storages they look up for each entity.
 */
public class RaceHandler {
    /**
     * Registers every listener in turn; each handler returns pass, so none of them cancels its
     * event or stops later listeners from running.
     */
    public static void init(){
        // The listener receives both the old and the new race instance but reads only newInstance,
        // so the color depends on the race being set, not the one being left.
        RaceEvents.SET_RACE.register((instance, living, newInstance, evolution, teleportToSpawn, raceMessage) -> {
            if(newInstance.getRace() instanceof TensuraRace race){
                // Exact class comparison, not instanceof, so subclasses of these four races fall
                // through every branch and get no color.
                if(race.getClass() == GreaterDaemonRace.class){
                    var colorStorage = OriginsStorages.getDemonColorFrom(living);
                    // The storage lookup can yield null, in which case the entity is skipped; a
                    // color that is already stored is never overwritten, so a color rolled under
                    // an earlier race stays.
                    if(colorStorage != null){
                        if(colorStorage.getColor() == null){
                            // nextInt(100) returns 0 to 99 and only 76 to 99 pass, so a greater
                            // daemon without a color gets one on 24 of 100 race sets and otherwise
                            // stays uncolored until a later race set rolls again.
                            if(living.getRandom().nextInt(100) > 75){
                                DemonColor[] colors  = DemonColor.values();
                                // nextInt(7) returns 0 to 6, so the pick is uniform over the first
                                // seven DemonColor constants in declaration order.
                                var randomColor = colors[living.getRandom().nextInt(7)];
                                colorStorage.setColor(randomColor);
                                colorStorage.markDirty();
                            }
                        }
                    }
                }
                else if(race.getClass() == ArchDaemonRace.class){
                    var colorStorage = OriginsStorages.getDemonColorFrom(living);
                    if(colorStorage != null){
                        if(colorStorage.getColor() == null){
                            DemonColor[] colors  = DemonColor.values();
                            var randomColor = colors[living.getRandom().nextInt(7)];
                            colorStorage.setColor(randomColor);
                            colorStorage.markDirty();
                        }
                    }
                }
                else if(race.getClass() == ArchAngelRace.class){
                    var colorStorage = OriginsStorages.getAngelColorFrom(living);
                    if(colorStorage != null){
                        if(colorStorage.getColor() == null){
                            if(living.getRandom().nextInt(100) > 75){
                                AngelColor[] colors  = AngelColor.values();
                                // Again one of the first seven constants, each equally likely.
                                var randomColor = colors[living.getRandom().nextInt(7)];
                                colorStorage.setColor(randomColor);
                                colorStorage.markDirty();
                            }
                        }
                    }
                }
                else if(race.getClass() == CherubRace.class){
                    var colorStorage = OriginsStorages.getAngelColorFrom(living);
                    if(colorStorage != null){
                        if(colorStorage.getColor() == null){
                            AngelColor[] colors  = AngelColor.values();
                            var randomColor = colors[living.getRandom().nextInt(7)];
                            colorStorage.setColor(randomColor);
                            colorStorage.markDirty();
                        }
                    }
                }
            }
            return EventResult.pass();
        });
        // Adjusts the points gained when a skill is learned; any bonus is added to the value
        // newPoint holds when this listener runs.
        TensuraSkillEvents.SKILL_LEARNING.register((instance, entity, mode, requirementPoint, newPoint) -> {
            var races = RaceAPI.getRaceFrom(entity);
            var colorStorage = OriginsStorages.getDemonColorFrom(entity);
            // newPoint holds a boxed Double, and a null value skips the bonus instead of entering
            // the addition below.
            Double point = newPoint.get();
            var optional = races.getRace();
            if(optional.isPresent() && colorStorage != null){
                if(colorStorage.getColor() != null && point != null){
                    var race = optional.get();
                    if(race.getRace() instanceof TensuraRace tensuraRace){
                        // The primordial check comes first, so a race that is also a
                        // LesserDaemonRace takes only the PRIMORDIAL_CONFIG values; the lesser
                        // branch reads COLOR_CONFIG instead.
                        if(tensuraRace instanceof PrimordialArchDaemonRace){
                            if(colorStorage.getColor() == DemonColor.ROUGE){
                                // ROUGE raises the points for any skill, while NOIR below does so
                                // only for skills tagged MAGIC; every other color changes nothing
                                // here. For example, a 10-point gain with a configured bonus of 5
                                // becomes 15.
                                newPoint.set(point + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointRouge);
                            }
                            else if(colorStorage.getColor() == DemonColor.NOIR){
                                if(instance.is(TensuraSkillTags.MAGIC)) {
                                    newPoint.set(point + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointNoir);
                                }
                            }
                        }
                        else if(tensuraRace instanceof LesserDaemonRace){
                            if(colorStorage.getColor() == DemonColor.ROUGE){
                                newPoint.set(point + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointRouge);
                            }
                            else if(colorStorage.getColor() == DemonColor.NOIR){
                                if(instance.is(TensuraSkillTags.MAGIC)) {
                                    newPoint.set(point + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointNoir);
                                }
                            }
                        }
                    }
                }
            }
            return EventResult.pass();
        });
        // Applies the same color rules to mastery gains and reuses the learn-mastery bonus fields,
        // so one config value raises both the learning points and each mastery increase.
        SkillEvents.SKILL_MASTERY.register((instance, entity, newMastery) -> {
            var races = RaceAPI.getRaceFrom(entity);
            var colorStorage = OriginsStorages.getDemonColorFrom(entity);
            var optional = races.getRace();
            if(optional.isPresent() && colorStorage != null){
                // As in the learning handler, an entity that never received a demon color gets no
                // bonus.
                if(colorStorage.getColor() != null && newMastery != null){
                    var race = optional.get();
                    if(race.getRace() instanceof TensuraRace tensuraRace){
                        if(tensuraRace instanceof PrimordialArchDaemonRace){
                            if(colorStorage.getColor() == DemonColor.ROUGE){
                                newMastery.set(newMastery.get() + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointRouge);
                            }
                            else if(colorStorage.getColor() == DemonColor.NOIR){
                                if(instance.is(TensuraSkillTags.MAGIC)) {
                                    newMastery.set(newMastery.get() + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointNoir);
                                }
                            }
                        }
                        else if(tensuraRace instanceof LesserDaemonRace){
                            if(colorStorage.getColor() == DemonColor.ROUGE){
                                newMastery.set(newMastery.get() + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointRouge);
                            }
                            else if(colorStorage.getColor() == DemonColor.NOIR){
                                if(instance.is(TensuraSkillTags.MAGIC)) {
                                    newMastery.set(newMastery.get() + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointNoir);
                                }
                            }
                        }
                    }
                }
            }
            return EventResult.pass();
        });
        // Scales outgoing skill damage by the attacker's demon color: the race and color come from
        // the entity behind the damage source, not from the entity being hit.
        SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.register((storage, entity, source, amount) -> {
            var sourceEntity = source.getEntity();
            // Damage with no causing entity, or with a non-living one, is left unchanged.
            if(sourceEntity != null){
                if(sourceEntity instanceof LivingEntity living){
                    var races = RaceAPI.getRaceFrom(living);
                    var colorStorage = OriginsStorages.getDemonColorFrom(living);
                    var optional = races.getRace();
                    if(optional.isPresent() && colorStorage != null){
                        if(colorStorage.getColor() != null){
                            var race = optional.get();
                            if(race.getRace() instanceof TensuraRace tensuraRace){
                                if(tensuraRace instanceof PrimordialArchDaemonRace){
                                    if(colorStorage.getColor() == DemonColor.BLANC){
                                        if(TensuraDamageHelper.isCold(source)){
                                            // The factor is 1 plus the configured bonus divided by
                                            // ten, so a bonus of 5.0 turns a 20-point cold hit
                                            // into 30. The product is cast back to float because
                                            // amount is set as a float.
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusColdDamageBlanc/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.VIOLET){
                                        if(TensuraDamageHelper.isPoison(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusPoisonDamageViolet/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.JAUNE){
                                        // JAUNE covers two damage kinds; either dark or gravity
                                        // damage is enough for the bonus.
                                        if(TensuraDamageHelper.isDarkDamage(source) || TensuraDamageHelper.isGravityDamage(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusDarkGravityDamageJaune/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.BLEU){
                                        // Cold damage can be boosted by both BLANC and BLEU, but
                                        // an entity holds a single color, so it gets at most one
                                        // of those bonuses.
                                        if(TensuraDamageHelper.isCold(source) || TensuraDamageHelper.isWaterDamage(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusIceWaterDamageBleu/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.VERT){
                                        if(TensuraDamageHelper.isFireDamage(source) || TensuraDamageHelper.isHeat(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusFlameHeatDamageVert/10)));
                                        }
                                    }
                                }
                                else if(tensuraRace instanceof LesserDaemonRace){
                                    if(colorStorage.getColor() == DemonColor.BLANC){
                                        if(TensuraDamageHelper.isCold(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.COLOR_CONFIG.bonusColdDamageBlanc/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.VIOLET){
                                        if(TensuraDamageHelper.isPoison(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.COLOR_CONFIG.bonusPoisonDamageViolet/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.JAUNE){
                                        if(TensuraDamageHelper.isDarkDamage(source) || TensuraDamageHelper.isGravityDamage(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.COLOR_CONFIG.bonusDarkGravityDamageJaune/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.BLEU){
                                        if(TensuraDamageHelper.isCold(source) || TensuraDamageHelper.isWaterDamage(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.COLOR_CONFIG.bonusIceWaterDamageBleu/10)));
                                        }
                                    }
                                    else if(colorStorage.getColor() == DemonColor.VERT){
                                        if(TensuraDamageHelper.isFireDamage(source) || TensuraDamageHelper.isHeat(source)){
                                            amount.set((float)(amount.get() * (1 + PrimordialArchDaemonRace.COLOR_CONFIG.bonusFlameHeatDamageVert/10)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return EventResult.pass();
        });
        // dimension is the destination, while the code treats target.level() as the level being
        // left; the first test below relies on that difference to detect a crossing.
        TensuraEntityEvents.DIMENSION_TRAVEL_EVENT.register((entity, teleporter, dimension) -> {
            if(entity instanceof LivingEntity target){
                var races = RaceAPI.getRaceFrom(target);
                var optional = races.getRace();
                if(optional.isPresent()){
                    var race = optional.get();
                    if(race.getRace() instanceof TensuraRace tensuraRace){
                        // Only primordial arch daemon and origin arch angel races are affected;
                        // travel by any other race leaves the effect as it is.
                        if(tensuraRace instanceof PrimordialArchDaemonRace || tensuraRace instanceof OriginArchAngelRace){
                            // Granted only when moving from a non-spiritual dimension into a
                            // spiritual one; travel into a non-spiritual dimension removes it.
                            if(SkillUtils.inSpiritualWorld(dimension) && !SkillUtils.inSpiritualWorld(target.level().dimension())){
                                System.out.println("Executed dimension travel");
                                // A duration of Integer.MAX_VALUE makes the effect last until it
                                // is removed here or on death; amplifier 0 is the base level, and
                                // the three flags mark it ambient and hide both its particles and
                                // its icon.
                                target.addEffect(new MobEffectInstance(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH), Integer.MAX_VALUE, 0, true, false, false));
                            }
                            else if(!SkillUtils.inSpiritualWorld(dimension) && target.hasEffect(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH))){
                                target.removeEffect(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH));
                            }
                        }
                    }
                }
            }
            return EventResult.pass();
        });
        // Runs for every dying entity, whatever its race, and clears the otherwise near-permanent
        // magicule effect.
        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            if(entity.hasEffect(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH))){
                entity.removeEffect(TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH));
            }
            return EventResult.pass();
        });
        // Fires after each living entity's tick, so the checks below repeat every tick for every
        // server-side player; only ServerPlayer has the statistics read below.
        EntityEvents.LIVING_POST_TICK.register((target) -> {
            if (target instanceof Player player) {
                if (player instanceof ServerPlayer serverPlayer) {
                    Races playerRace = RaceAPI.getRaceFrom(player);
                    Optional<ManasRaceInstance> raceInstanceOpt = playerRace.getRace();
                    // Stats.ITEM_USED holds how many times the player has used an item; both
                    // essence counts are read every tick, whatever the race.
                    var demonEssenceUsed = serverPlayer.getStats().getValue(Stats.ITEM_USED.get(TensuraMobDropItems.DAEMON_ESSENCE.get()));
                    var cryptidEssenceUsed = serverPlayer.getStats().getValue(Stats.ITEM_USED.get(MysticismMobDropItems.CRYPTID_ESSENCE.get()));
                    IExistence existence = TensuraStorages.getExistenceFrom(serverPlayer);
                    if (raceInstanceOpt.isPresent()) {
                        ManasRaceInstance raceInstance = raceInstanceOpt.get();
                        // Races are compared by identity with the registered instances, so only
                        // these exact origin races qualify.
                        if (raceInstance.getRace() == OriginsRaces.ORIGIN_ARCH_ANGEL.get()) {
                            // The stat counts total uses of the essence item, and the fall comes
                            // once the count reaches the configured amount; a MAJIN alignment alone
                            // also triggers it.
                            if (demonEssenceUsed >= FallenOriginArchAngelRace.CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                                // Once the alignment is MAJIN, the second half of each fall
                                // condition stays true, so the check passes on every tick while
                                // the race is still one of these three.
                                existence.setAlignment(Alignment.MAJIN);
                                RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get(), true, true);
                                serverPlayer.sendSystemMessage(Component.translatable("mysticism.fallen_angel_evolution").withStyle(ChatFormatting.LIGHT_PURPLE));
                            }
                        } else if (raceInstance.getRace() == OriginsRaces.CHERUB_OF_ORIGIN.get()) {
                            if (demonEssenceUsed >= FallenCherubOfOriginRace.CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                                existence.setAlignment(Alignment.MAJIN);
                                RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get(), true, true);
                                serverPlayer.sendSystemMessage(Component.translatable("mysticism.fallen_angel_evolution").withStyle(ChatFormatting.LIGHT_PURPLE));
                            }
                        } else if (raceInstance.getRace() == OriginsRaces.SERAPH_OF_ORIGIN.get()) {
                            if (demonEssenceUsed >= FallenSeraphOfOriginRace.CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                                existence.setAlignment(Alignment.MAJIN);
                                RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN_ARCH_ANGEL.get(), true, true);
                                serverPlayer.sendSystemMessage(Component.translatable("mysticism.fallen_angel_evolution").withStyle(ChatFormatting.LIGHT_PURPLE));
                            }
                            // This check runs after the fall check in the same tick, independently
                            // of it, and needs the cryptid essence count to reach the configured
                            // amount; the alignment is set to CHAOS here rather than MAJIN.
                            if (cryptidEssenceUsed >= MysticAngelOfOriginRace.CONFIG.essenceRequired) {
                                // When both thresholds are met in the same tick, this CHAOS
                                // assignment overwrites the MAJIN alignment set by the fall check
                                // just above.
                                existence.setAlignment(Alignment.CHAOS);
                                RaceHelper.evolveRace(serverPlayer, OriginsRaces.MYSTIC_ANGEL_OF_ORIGIN.get(), true, true);
                                // The message key differs from the fall branches, so the player is
                                // told which of the two evolutions happened.
                                serverPlayer.sendSystemMessage(Component.translatable("mysticism.phantom_evolution").withStyle(ChatFormatting.LIGHT_PURPLE));
                            }
                        }
                    }
                }
            }
        });
    }
}
