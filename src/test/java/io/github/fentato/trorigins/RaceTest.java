/*
 * Exercises the mod's races on the shared TestGame server: claiming a unique element or colour,
 * the fallback when every slot is taken, the race flight ability, the evolution lines, and the
 * evolutions that fire on a server tick. Each test begins with TestGame.start, so the claim maps
 * and players start empty. Tests then fill claim maps directly with random UUIDs to mark slots as
 * taken without needing other players. Race changes run as console lines through TestGame.run,
 * whose returned lines carry the messages sent to players. After each claim, assertKeepsRace
 * checks that the race's intrinsic skills and alignment are in place.
 */
package io.github.fentato.trorigins;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenOriginArchAngelRace;
import io.github.fentato.trorigins.race.origin_angel.phantom.MysticAngelOfOriginRace;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import static io.github.fentato.trorigins.registry.race.OriginsRaces.*;
import static org.junit.jupiter.api.Assertions.*;

class RaceTest {
    /** The race's own skills and alignment stay after its claim is recorded. */
    private static void assertKeepsRace(ServerPlayer player) {
        // orElseThrow makes a player with no race fail here with NoSuchElementException, instead
        // of passing with nothing checked.
        var race = RaceAPI.getRaceFrom(player).getRace().orElseThrow();
        // The skill's registry name is the failure message, so a failing run names the missing
        // skill.
        for (ManasSkill skill : race.getRace().getIntrinsicSkills(race, player)) assertTrue(SkillUtils.hasSkill(player, skill), skill.getRegistryName().toString());
        // The cast assumes a TensuraRace; any other race would fail here with ClassCastException
        // rather than an assertion error.
        assertEquals(((TensuraRace) race.getRace()).getAlignment(), TensuraStorages.getExistenceFrom(player).getAlignment());
    }

    @Test
    void trueDragonRollsAFreeElementAndBecomesItsDragon() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        TestGame.join("Alex", "tensura:human");
        // A random UUID marks Earth as taken, so the roll has to skip it.
        OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()).getTrueDragonMap().put(DragonElement.EARTH, UUID.randomUUID());
        List<String> told = TestGame.run("race Steve trorigins:true_dragon");
        DragonElement element = OriginsStorages.getDragonElementFrom(steve).getElement();
        // The rolled element must be one TrueDragonRace offers and must not be the pre-claimed
        // Earth.
        assertTrue(TrueDragonRace.ELEMENTS.contains(element) && element != DragonElement.EARTH);
        assertEquals(steve.getUUID(), OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()).getOwner(element));
        assertTrue(SkillUtils.hasSkill(steve, element.getFactor().get()));
        // Maps the rolled element to the spirit the player should be lord of; for example FROST
        // expects a LORD level in WATER.
        Element spirit = Map.of(DragonElement.ABYSS, Element.DARKNESS, DragonElement.SCORCH, Element.FLAME, DragonElement.FROST, Element.WATER, DragonElement.STORM, Element.WIND).get(element);
        assertEquals(SpiritualMagic.SpiritLevel.LORD, TensuraStorages.getSpiritFrom(steve).getLevel(spirit));
        IExistence existence = TensuraStorages.getExistenceFrom(steve);
        // The awakening type picks which flag pair is set. For TRUE_HERO both hero flags must be
        // set and the demon lord pair not both set; for any other type it is the reverse.
        boolean hero = element.getAwakeningType() == DragonElement.AwakeningType.TRUE_HERO;
        assertEquals(hero, existence.isTrueHero() && existence.isHeroEgg());
        assertEquals(!hero, existence.isTrueDemonLord() && existence.isDemonLordSeed());
        // For Steve the expected dragon name is Velsteve, set both as the entity's custom name and
        // as the existence name.
        assertEquals("Velsteve", steve.getCustomName().getString());
        assertEquals("Velsteve", existence.getName());
        // The birth announcement must reach another online player, Alex, using a translation key
        // per element namespace with the new name as its argument.
        assertTrue(told.contains("[to Alex] " + Component.translatable("trorigins.true_dragon.birth." + element.getNamespace(), "Velsteve").getString()));
        var race = RaceAPI.getRaceFrom(steve).getRace().orElseThrow();
        // Every learned skill must belong to the new race's intrinsic set, so no skill from
        // outside it remains.
        for (ManasSkillInstance learned : SkillAPI.getSkillsFrom(steve).getLearnedSkills()) assertTrue(race.getIntrinsicSkills().contains(learned.getSkill()));
        assertKeepsRace(steve);

        // putIfAbsent keeps Steve's claim and gives every other element a random owner, leaving
        // none free.
        for (DragonElement e : TrueDragonRace.ELEMENTS) OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()).getTrueDragonMap().putIfAbsent(e, UUID.randomUUID());
        ServerPlayer bob = TestGame.join("Bob", "tensura:human");
        TestGame.run("race Bob trorigins:true_dragon");
        // With no free element, the race command leaves Bob with no race at all rather than a
        // fallback race.
        assertEquals("none", TestGame.race(bob));
        assertNull(OriginsStorages.getDragonElementFrom(bob).getElement());
    }

    @Test
    void originArchAngelClaimsAFreeColourOrFallsBackToLesserAngel() throws Exception {
        TestGame.start();
        ServerPlayer eve = TestGame.join("Eve", "tensura:human");
        TestGame.run("race Eve trorigins:origin_arch_angel");
        AngelColor colour = OriginsStorages.getAngelColorFrom(eve).getColor();
        assertEquals(eve.getUUID(), OriginsStorages.getOriginAngelStorageFrom(TestGame.server().overworld()).getOwner(colour));
        assertKeepsRace(eve);

        // Fills every colour not already held with a random owner, keeping Eve's claim, so none is
        // free.
        for (AngelColor c : AngelColor.values()) OriginsStorages.getOriginAngelStorageFrom(TestGame.server().overworld()).getOriginAngelMap().putIfAbsent(c, UUID.randomUUID());
        ServerPlayer ann = TestGame.join("Ann", "tensura:human");
        // Ann learns two skills first so the fallback can be seen to take them away.
        TestGame.run("learn Ann tensura:thought_acceleration", "learn Ann tensura:chant_annulment", "race Ann trorigins:origin_arch_angel");
        // With every colour taken, the claim falls back to mysticism:lesser_angel.
        assertEquals("mysticism:lesser_angel", TestGame.race(ann));
        assertFalse(SkillUtils.hasSkill(ann, ExtraSkills.THOUGHT_ACCELERATION.get()) || SkillUtils.hasSkill(ann, ExtraSkills.CHANT_ANNULMENT.get()));
        assertNull(OriginsStorages.getAngelColorFrom(ann).getColor());
    }

    @Test
    void primordialArchDaemonClaimsAFreeColourOrFallsBackToLesserDaemon() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        TestGame.run("race Steve trorigins:primordial_arch_daemon");
        DemonColor colour = OriginsStorages.getDemonColorFrom(steve).getColor();
        assertEquals(steve.getUUID(), OriginsStorages.getPrimordialStorageFrom(TestGame.server().overworld()).getOwner(colour));
        assertKeepsRace(steve);

        // Same filling as for angels: every daemon colour is now owned.
        for (DemonColor c : DemonColor.values()) OriginsStorages.getPrimordialStorageFrom(TestGame.server().overworld()).getPrimordialMap().putIfAbsent(c, UUID.randomUUID());
        ServerPlayer bob = TestGame.join("Bob", "tensura:human");
        TestGame.run("race Bob trorigins:primordial_arch_daemon");
        // The daemon fallback is tensura:lesser_daemon, with no colour recorded.
        assertEquals("tensura:lesser_daemon", TestGame.race(bob));
        assertNull(OriginsStorages.getDemonColorFrom(bob).getColor());
    }

    @Test
    void raceAbilityTogglesSurvivalFlightOnly() throws Exception {
        TestGame.start();
        TestGame.join("Eve", "trorigins:true_dragon");
        TestGame.join("Alex", "trorigins:origin_arch_angel");
        // The first use turns on both mayfly and flying, and the second use turns both off again.
        assertEquals(List.of("Eve: mayfly=true flying=true"), TestGame.run("ability Eve"));
        assertEquals(List.of("Eve: mayfly=false flying=false"), TestGame.run("ability Eve"));
        // In creative mode the reported state is mayfly=true flying=false after the ability. That
        // is the game mode's own state, so the ability does not toggle flight there.
        assertEquals(List.of("Alex: mayfly=true flying=false"), TestGame.run("gamemode Alex creative", "ability Alex"));
    }

    @Test
    void evolutionLinesLeadWhereTheRacesSay() throws Exception {
        TestGame.start();
        ServerPlayer eve = TestGame.join("Eve", "tensura:human");
        // Each race maps to its single expected next evolution. Map.of throws on a duplicate key,
        // so each source race appears once. Two routes lead to FALLEN_OF_ORIGIN, from
        // FALLEN_SERAPH_OF_ORIGIN and from FALLEN_LORD_OF_ORIGIN.
        Map<RegistrySupplier<ManasRace>, RegistrySupplier<ManasRace>> next = Map.of(ORIGIN_ARCH_ANGEL, CHERUB_OF_ORIGIN, CHERUB_OF_ORIGIN, SERAPH_OF_ORIGIN,
            FALLEN_ORIGIN_ARCH_ANGEL, FALLEN_CHERUB_OF_ORIGIN, FALLEN_CHERUB_OF_ORIGIN, FALLEN_SERAPH_OF_ORIGIN, FALLEN_SERAPH_OF_ORIGIN, FALLEN_OF_ORIGIN,
            ARCH_FALLEN_OF_ORIGIN, FALLEN_LORD_OF_ORIGIN, FALLEN_LORD_OF_ORIGIN, FALLEN_OF_ORIGIN, PRIMORDIAL_ARCH_DAEMON, PRIMORDIAL_DAEMON_LORD, PRIMORDIAL_DAEMON_LORD, PRIMORDIAL_DEVIL_LORD);
        next.forEach((from, to) -> {
            var instance = from.get().createDefaultInstance();
            // The next evolutions must be exactly one race, and the default must be that same
            // race; the race id labels any failure.
            assertEquals(List.of(to.get()), from.get().getNextEvolutions(instance, eve), from.getId().toString());
            assertEquals(to.get(), from.get().getDefaultEvolution(instance, eve), from.getId().toString());
        });
        // These four races end their lines and must list no next evolution.
        for (var last : List.of(SERAPH_OF_ORIGIN, FALLEN_OF_ORIGIN, PRIMORDIAL_DEVIL_LORD, MYSTIC_ANGEL_OF_ORIGIN)) assertEquals(List.of(), last.get().getNextEvolutions(last.get().createDefaultInstance(), eve));

        TestGame.run("race Eve trorigins:origin_arch_angel");
        // The listing shows only the cherub, with both requirements marked not met.
        assertEquals(List.of("Cherub of Origin (trorigins:cherub_of_origin): Awakened 100.0% [not met], Named 100.0% [not met]"), TestGame.run("evolutions Eve"));
        AngelColor colour = OriginsStorages.getAngelColorFrom(eve).getColor();
        // Evolving with no target moves Eve to the cherub even though the listing above marked its
        // requirements not met.
        TestGame.run("evolve Eve");
        assertEquals("trorigins:cherub_of_origin", TestGame.race(eve));
        // The colour and its single claim carry over to the evolved race unchanged.
        assertEquals(colour, OriginsStorages.getAngelColorFrom(eve).getColor());
        assertEquals(Map.of(colour, eve.getUUID()), OriginsStorages.getOriginAngelStorageFrom(TestGame.server().overworld()).getOriginAngelMap());

        // A low aura and a high magicule base are set before the fall. Afterwards aura must equal
        // the fallen race's minimum, while magicules must stay at 5e7.
        eve.getAttribute(TensuraAttributes.MAX_AURA).setBaseValue(10);
        eve.getAttribute(TensuraAttributes.MAX_MAGICULE).setBaseValue(5e7);
        // Light transform is learned first so the check below shows it removed along with
        // possession.
        TestGame.run("learn Eve tensura:light_transform", "evolve Eve trorigins:fallen_origin_arch_angel");
        assertEquals(FallenOriginArchAngelRace.CONFIG.getMinAura(), eve.getAttribute(TensuraAttributes.MAX_AURA).getBaseValue());
        assertEquals(5e7, eve.getAttribute(TensuraAttributes.MAX_MAGICULE).getBaseValue());
        assertFalse(SkillUtils.hasSkill(eve, IntrinsicSkills.POSSESSION.get()) || SkillUtils.hasSkill(eve, IntrinsicSkills.LIGHT_TRANSFORM.get()));
    }

    @Test
    void essencesAndAlignmentDriveTheFallAndMysticEvolutionsOnTick() throws Exception {
        TestGame.start();
        ServerPlayer eve = TestGame.join("Eve", "trorigins:origin_arch_angel");
        // The loop runs essenceRequired - 1 times, one essence short of the requirement, so the
        // tick must not change the race.
        for (int i = 1; i < FallenOriginArchAngelRace.CONFIG.essenceRequired; i++) TestGame.run("use Eve tensura:daemon_essence");
        TestGame.run("tick");
        assertEquals("trorigins:origin_arch_angel", TestGame.race(eve));
        // Two more uses bring the total to essenceRequired + 1, and the fall happens on the tick
        // that follows, not on use.
        List<String> told = TestGame.run("use Eve tensura:daemon_essence", "use Eve tensura:daemon_essence", "tick");
        assertEquals("trorigins:fallen_origin_arch_angel", TestGame.race(eve));
        assertEquals(Alignment.MAJIN, TensuraStorages.getExistenceFrom(eve).getAlignment());
        assertTrue(told.contains("[to Eve] Your light dims as you fall from grace."));

        ServerPlayer ann = TestGame.join("Ann", "trorigins:cherub_of_origin");
        // Only the alignment is changed; no essences are used, yet the next tick turns the cherub
        // into a fallen cherub.
        TensuraStorages.getExistenceFrom(ann).setAlignment(Alignment.MAJIN);
        TestGame.run("tick");
        assertEquals("trorigins:fallen_cherub_of_origin", TestGame.race(ann));

        ServerPlayer sera = TestGame.join("Sera", "trorigins:seraph_of_origin");
        // The loop runs from 0 to essenceRequired inclusive, giving essenceRequired + 1 uses; for
        // example, 6 uses when essenceRequired is 5.
        for (int i = 0; i <= MysticAngelOfOriginRace.CONFIG.essenceRequired; i++) TestGame.run("use Sera mysticism:cryptid_essence");
        told = TestGame.run("tick");
        assertEquals("trorigins:mystic_angel_of_origin", TestGame.race(sera));
        // The mystic evolution sets CHAOS alignment and sends Sera its own message.
        assertEquals(Alignment.CHAOS, TensuraStorages.getExistenceFrom(sera).getAlignment());
        assertTrue(told.contains("[to Sera] The magicules of the World Destroying Dragon seep into you."));
    }
}
