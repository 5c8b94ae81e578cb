/*
 * Turns a player into a true dragon of a chosen element, and can fold their skills into their
 * race. grantSkillsAndResistance first grants the element's spirit magic and skills. If the player
 * has dragon element storage, it then records the element and teaches its factor skill. When
 * existence storage is also present, it sets hero or demon lord flags, gives the player a "Vel"
 * name and announces the birth to everyone in the same level. setAllSkillsAsIntrinsic is a
 * separate step that copies the skills learned at call time into the current race as intrinsic
 * skills.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.Memoires.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.block.entity.PrayingPathBlockEntity;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.player.Player;

public class DragonElementUtils {
    /**
     * The element's skills are granted whether or not the player has dragon element storage; only
     * the steps after the switch depend on it.
     */
    public static void grantSkillsAndResistance(Player player, DragonElement element) {
        // Switching on a null element throws NullPointerException here, before any skill or
        // storage is changed.
        switch (element) {
            // Each case follows one pattern: spirit magic of its elements at LORD level, then
            // manipulation and domination skills, magic transform skills, attack resistances and
            // nullifications. ABYSS covers darkness and space.
            case ABYSS -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.DARKNESS, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.SPACE, SpiritualMagic.SpiritLevel.LORD);

                SkillHelper.learnSkill(player, ExtraMysticismSkills.DARKNESS_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.DARKNESS_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_DARKNESS_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_SPACE_TRANSFORM.get());

                SkillHelper.learnSkill(player, ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get());

                SkillHelper.learnSkill(player, ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.get());
            }
            case EARTH -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.EARTH, SpiritualMagic.SpiritLevel.LORD);

                SkillHelper.learnSkill(player, ExtraSkills.EARTH_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.EARTH_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_EARTH_TRANSFORM.get());

                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_RESISTANCE.get());

                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_NULLIFICATION.get());
            }
            // SCORCH pairs flame with light and adds heat resistance and heat nullification on top
            // of the attack ones.
            case SCORCH -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.FLAME, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.LIGHT, SpiritualMagic.SpiritLevel.LORD);

                SkillHelper.learnSkill(player, ExtraSkills.FLAME_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.FLAME_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.HEAT_WAVE.get());

                SkillHelper.learnSkill(player, ExtraMysticismSkills.LIGHT_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.LIGHT_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.PROFANED_PROMINENCE.get());

                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_FLAME_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_LIGHT_TRANSFORM.get());

                SkillHelper.learnSkill(player, ResistanceSkills.HEAT_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.FLAME_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.LIGHT_ATTACK_RESISTANCE.get());

                SkillHelper.learnSkill(player, ResistanceSkills.HEAT_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.FLAME_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.LIGHT_ATTACK_NULLIFICATION.get());
            }
            // FROST grants only water spirit magic, but it also teaches the ice skills and cold
            // resistance and nullification.
            case FROST -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.WATER, SpiritualMagic.SpiritLevel.LORD);

                SkillHelper.learnSkill(player, ExtraSkills.WATER_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.WATER_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraMysticismSkills.ICE_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.ICE_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraMysticismSkills.CRYOGENIC_CESSATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_WATER_TRANSFORM.get());

                SkillHelper.learnSkill(player, ResistanceSkills.COLD_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_RESISTANCE.get());

                SkillHelper.learnSkill(player, ResistanceSkills.COLD_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_NULLIFICATION.get());
            }
            // STORM grants wind, water and space spirit magic; its lightning skills come without a
            // lightning spirit or resistance.
            case STORM -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.WIND, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.WATER, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.SPACE, SpiritualMagic.SpiritLevel.LORD);

                SkillHelper.learnSkill(player, ExtraSkills.WATER_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.WATER_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.WIND_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.WIND_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.LIGHTNING_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.LIGHTNING_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_DOMINATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.BLACK_LIGHTNING.get());

                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_WATER_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_WIND_TRANSFORM.get());
                SkillHelper.learnSkill(player, ExtraSkills.MAGIC_SPACE_TRANSFORM.get());

                SkillHelper.learnSkill(player, ResistanceSkills.WIND_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_RESISTANCE.get());

                SkillHelper.learnSkill(player, ResistanceSkills.WIND_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.get());
                SkillHelper.learnSkill(player, ResistanceSkills.WATER_ATTACK_NULLIFICATION.get());
            }
            // STAR grants the earth and space skill sets but no magic transform skills.
            case STAR -> {
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.EARTH, SpiritualMagic.SpiritLevel.LORD);
                PrayingPathBlockEntity.grantSpiritMagic(player, Element.SPACE, SpiritualMagic.SpiritLevel.LORD);

                SkillHelper.learnSkill(player, ExtraSkills.EARTH_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.EARTH_DOMINATION.get());

                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_MANIPULATION.get());
                SkillHelper.learnSkill(player, ExtraSkills.SPATIAL_DOMINATION.get());

                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.EARTH_ATTACK_NULLIFICATION.get());

                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get());
                SkillHelper.learnSkill(player, ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.get());
            }
            // Any other element learns nothing here, but it still goes through the storage,
            // awakening, factor and renaming steps below.
            default -> {
            }
        }

        // Without dragon element storage the method stops after the grants, so no element is
        // stored and no flags, factor, name or message follow.
        IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(player);
        if (dragonElementStorage != null) {
            dragonElementStorage.setElement(element);
            System.out.println("[DEBUG] SET Dragon element (server): " + dragonElementStorage.getElement());
            IExistence existence = TensuraStorages.getExistenceFrom(player);
            if (existence != null) {
                // getElement returns the element just set, so the branch follows the argument's
                // awakening type. TRUE_HERO gets the two intrinsic skills and the hero flags, and
                // every other type gets the demon lord flags.
                if (dragonElementStorage.getElement().getAwakeningType() == DragonElement.AwakeningType.TRUE_HERO) {
                    ManasSkillInstance eyeOfTruth = IntrinsicSkills.EYE_OF_TRUTH.get().createDefaultInstance();
                    ManasSkillInstance unpredictability = IntrinsicSkills.UNPREDICTABILITY.get().createDefaultInstance();
                    // The tag is put on the fresh instances before they are passed to learnSkill.
                    eyeOfTruth.getOrCreateTag().putBoolean("NoMagiculeCost", true);
                    unpredictability.getOrCreateTag().putBoolean("NoMagiculeCost", true);
                    SkillHelper.learnSkill(player, eyeOfTruth);
                    SkillHelper.learnSkill(player, unpredictability);
                    existence.setHeroEgg(true);
                    existence.setTrueHero(true);
                }
                else {
                    existence.setDemonLordSeed(true);
                    existence.setTrueDemonLord(true);}
                // Runs after either branch of flags, so both kinds of change are marked.
                existence.markDirty();
            }
            // A null factor means the element teaches no extra skill; otherwise the supplied skill
            // is learned, even when existence storage is missing.
            if (dragonElementStorage.getElement().getFactor() != null) {
                SkillHelper.learnSkill(player, dragonElementStorage.getElement().getFactor().get());
            }
            // Needed because setElement does not mark the storage dirty itself.
            dragonElementStorage.markDirty();

            // Renaming and the announcement need existence storage; without it the player keeps
            // their name and no message is sent.
            if (player != null && existence != null) {
                String username = player.getGameProfile().getName();
                // The prefix test matches only three spellings. "Steve" becomes "Velsteve" and
                // "velma" stays "velma", but "vElma" does not match and becomes "Velvelma".
                if (!(username.startsWith("Vel") || username.startsWith("VEL") || username.startsWith("vel"))) {
                    String newDisplayName = "Vel" + username.toLowerCase();
                    player.setCustomName(Component.literal(newDisplayName));
                    player.setCustomNameVisible(true);
                    // The existence name is set to the shown name, and the birth message below
                    // reads it back.
                    existence.setName(newDisplayName);
                }

                 else {player.setCustomName(Component.literal(username));
                    // A name that already has the prefix is kept unchanged, but it is still set as
                    // a visible custom name.
                    player.setCustomNameVisible(true);
                    existence.setName(username);
                }
                existence.markDirty();
                // Only players in the same level as the new dragon receive the message.
                for (Player sub : player.level().players()) {
                    // The translation key ends with the element's namespace and takes the stored
                    // name as its argument. The message is coloured with the element's colour and
                    // goes to chat rather than the action bar.
                    sub.displayClientMessage(Component.translatable("trorigins.true_dragon.birth." + element.getNamespace(), existence.getName()).setStyle(Style.EMPTY.withColor(element.getColor())), false);
                }
            }
        }
    }

    /**
     * Adds each skill the player has currently learned to their current race as an intrinsic
     * skill. With no race set, nothing changes, and skills learned later are not added unless this
     * runs again.
     */
    public static void setAllSkillsAsIntrinsic(Player player) {
        Skills storage = SkillAPI.getSkillsFrom(player);
        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = races.getRace();

        if (optional.isPresent()) {
            ManasRaceInstance race = optional.get();

            // Добавляем все текущие навыки как intrinsic
            for (ManasSkillInstance instance : List.copyOf(storage.getLearnedSkills())) {
                // The loop walks an immutable snapshot made by List.copyOf, so changes to the
                // learned set during the loop cannot disturb it.
                race.addIntrinsicSkill(instance.getSkill());
                // Both the race instance and the re-fetched Races storage are marked dirty on each
                // pass, so an empty skill list marks nothing.
                race.markDirty();
                RaceAPI.getRaceFrom(player).markDirty();
            }
        }
    }

}
