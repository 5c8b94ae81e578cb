/*
 * Checks how the race handlers act on players. It covers random colour rolls on daemon and angel
 * races, learning and mastery bonuses by colour, damage scaling by colour and damage kind, the
 * magicule-rich effect tied to the elemental realm, and the Administrative Authority toggle. Bonus
 * amounts are read from PrimordialArchDaemonRace's two configs, so the expected values follow
 * config changes.
 */
package io.github.fentato.trorigins;

import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class HandlerTest {
    /**
     * Joins a player and sets a demon colour straight on their storage, without a claim command,
     * so colour effects can be tried under any race.
     */
    private static ServerPlayer withColour(String name, String race, DemonColor colour) throws Exception {
        ServerPlayer player = TestGame.join(name, race);
        OriginsStorages.getDemonColorFrom(player).setColor(colour);
        return player;
    }

    @Test
    void setRaceRollsColoursForDaemonsAndAngelsWithoutReplacingOne() throws Exception {
        TestGame.start();
        int demons = 0, angels = 0;
        // Each pass joins one greater daemon and one arch angel, giving 100 of each.
        for (int i = 0; i < 100; i++) {
            if (OriginsStorages.getDemonColorFrom(TestGame.join("G" + i, "tensura:greater_daemon")).getColor() != null) demons++;
            if (OriginsStorages.getAngelColorFrom(TestGame.join("A" + i, "mysticism:arch_angel")).getColor() != null) angels++;
        }
        // The roll is random, so the test accepts any count from 11 to 39 out of 100.
        assertTrue(demons > 10 && demons < 40, "greater daemons coloured: " + demons);
        assertTrue(angels > 10 && angels < 40, "arch angels coloured: " + angels);
        // An arch daemon and a cherub get a colour on joining; a lesser daemon does not.
        assertNotNull(OriginsStorages.getDemonColorFrom(TestGame.join("Arch", "tensura:arch_daemon")).getColor());
        assertNotNull(OriginsStorages.getAngelColorFrom(TestGame.join("Cherub", "mysticism:cherub")).getColor());
        assertNull(OriginsStorages.getDemonColorFrom(TestGame.join("Lesser", "tensura:lesser_daemon")).getColor());
        ServerPlayer kept = withColour("Kept", "tensura:human", DemonColor.BLEU);
        // Moving to a race that rolls colours keeps a colour that is already set instead of
        // rolling a new one.
        TestGame.run("race Kept tensura:arch_daemon");
        assertEquals(DemonColor.BLEU, OriginsStorages.getDemonColorFrom(kept).getColor());
    }

    @Test
    void learningAndMasteryBonusesFollowColourRaceAndMagicTag() throws Exception {
        TestGame.start();
        int rouge = PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointRouge, noir = PrimordialArchDaemonRace.PRIMORDIAL_CONFIG.bonusLearnMasteryPointNoir;
        withColour("Red", "trorigins:primordial_arch_daemon", DemonColor.ROUGE);
        withColour("Black", "trorigins:primordial_arch_daemon", DemonColor.NOIR);
        withColour("Lesser", "tensura:lesser_daemon", DemonColor.ROUGE);
        withColour("Human", "tensura:human", DemonColor.ROUGE);
        for (String action : List.of("train", "mastery")) {
            // The two actions print the same line shape, apart from the word for the value that
            // changed.
            String kind = action.equals("train") ? " learning points 0.0 -> " : " mastery 0.0 -> ";
            // Rouge adds its bonus on heat_wave; for example, a bonus of 2 makes the line end "0.0
            // -> 3.0".
            assertEquals(List.of("Red tensura:heat_wave" + kind + (1.0 + rouge)), TestGame.run(action + " Red tensura:heat_wave"));
            // Noir gets nothing on heat_wave but gets its own bonus on spiritual/flame, so each
            // colour's bonus applies only to certain magic.
            assertEquals(List.of("Black tensura:heat_wave" + kind + 1.0), TestGame.run(action + " Black tensura:heat_wave"));
            assertEquals(List.of("Black tensura:spiritual/flame" + kind + (1.0 + noir)), TestGame.run(action + " Black tensura:spiritual/flame"));
            // A lesser daemon with Rouge gets the COLOR_CONFIG bonus in place of the primordial
            // one; a human with Rouge gets none.
            assertEquals(List.of("Lesser tensura:heat_wave" + kind + (1.0 + PrimordialArchDaemonRace.COLOR_CONFIG.bonusLearnMasteryPointRouge)), TestGame.run(action + " Lesser tensura:heat_wave"));
            assertEquals(List.of("Human tensura:heat_wave" + kind + 1.0), TestGame.run(action + " Human tensura:heat_wave"));
            // Red learns heat_wave after the train pass, so the mastery pass runs with the skill
            // learned.
            TestGame.run("learn Red tensura:heat_wave");
        }
    }

    @Test
    void colourDamageBonusScalesOnlyItsKinds() throws Exception {
        TestGame.start();
        TestGame.join("Target", "tensura:human");
        var bonus = PrimordialArchDaemonRace.PRIMORDIAL_CONFIG;
        Map<DemonColor, Object[]> hits = Map.of(DemonColor.BLANC, new Object[]{"cold", bonus.bonusColdDamageBlanc}, DemonColor.VIOLET, new Object[]{"poison", bonus.bonusPoisonDamageViolet},
            DemonColor.JAUNE, new Object[]{"gravity", bonus.bonusDarkGravityDamageJaune}, DemonColor.BLEU, new Object[]{"water_elemental", bonus.bonusIceWaterDamageBleu},
            DemonColor.VERT, new Object[]{"heat", bonus.bonusFlameHeatDamageVert});
        for (var hit : hits.entrySet()) {
            // The colour's namespace doubles as the attacker's player name.
            String name = hit.getKey().getNamespace();
            withColour(name, "trorigins:primordial_arch_daemon", hit.getKey());
            // The bonus is cast to int and divided by 10 with integer division. For example, a
            // bonus of 20 gives 10 * (1 + 2) = 30.0, while any bonus below 10 leaves 10.0.
            assertEquals(List.of("Target took " + (float) (10 * (1 + (int) hit.getValue()[1] / 10)) + " tensura:" + hit.getValue()[0] + " damage"), TestGame.run("hit Target " + name + " tensura:" + hit.getValue()[0] + " 10"));
            // Holy damage from the same attacker stays at 10, so the bonus scales only the
            // colour's own kinds.
            assertEquals(List.of("Target took 10.0 tensura:holy_damage damage"), TestGame.run("hit Target " + name + " tensura:holy_damage 10"));
        }
        // With "-" as the attacker, no colour applies and cold damage is unchanged.
        assertEquals(List.of("Target took 10.0 tensura:cold damage"), TestGame.run("hit Target - tensura:cold 10"));
        withColour("LesserVert", "tensura:lesser_daemon", DemonColor.VERT);
        // Vert on a lesser daemon uses COLOR_CONFIG, and the hit below is checked as
        // fire_elemental damage.
        float lesser = 10 * (1 + PrimordialArchDaemonRace.COLOR_CONFIG.bonusFlameHeatDamageVert / 10);
        assertEquals(List.of("Target took " + lesser + " tensura:fire_elemental damage"), TestGame.run("hit Target LesserVert tensura:fire_elemental 10"));
    }

    @Test
    void magiculeRichComesWithTheSpiritualWorldAndGoesOnLeavingOrDeath() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        TestGame.run("/primordialDaemon add Steve rouge");
        // A +1000 permanent modifier makes the attribute value differ from its base, so the test
        // can tell which of the two is stored.
        steve.getAttribute(TensuraAttributes.MAX_MAGICULE).addOrReplacePermanentModifier(new AttributeModifier(ResourceLocation.parse("test:boost"), 1000, AttributeModifier.Operation.ADD_VALUE));
        double normal = steve.getAttributeValue(TensuraAttributes.MAX_MAGICULE);
        var rich = TensuraMobEffects.getReference(OriginsMobEffects.MAGICULE_RICH);
        TestGame.run("travel Steve mysticism:elemental_realm");
        assertTrue(steve.hasEffect(rich));
        double raised = steve.getAttribute(TensuraAttributes.MAX_MAGICULE).getBaseValue();
        // Entering the realm sets the base to somewhere between 4e6 and 6e6.
        assertTrue(raised >= 4e6 && raised < 6e6, "max magicule " + raised);
        // The stored normal cap equals the pre-travel total minus the modifier, which is the base
        // alone.
        assertEquals(normal - 1000, OriginsStorages.getDemonColorFrom(steve).getNormalMaxMagicules());
        TestGame.run("travel Steve overworld");
        assertFalse(steve.hasEffect(rich));
        // Leaving the realm removes the effect and restores the earlier total, modifier included.
        assertEquals(normal, steve.getAttributeValue(TensuraAttributes.MAX_MAGICULE));
        // Dying inside the realm also removes the effect and restores the cap.
        TestGame.run("travel Steve mysticism:elemental_realm", "die Steve");
        assertFalse(steve.hasEffect(rich));
        assertEquals(normal, steve.getAttributeValue(TensuraAttributes.MAX_MAGICULE));
        ServerPlayer human = TestGame.join("Human", "tensura:human");
        TestGame.run("travel Human mysticism:elemental_realm");
        // A human with no claimed colour gets no effect in the realm.
        assertFalse(human.hasEffect(rich));
    }

    @Test
    void administrativeAuthorityToggleAddsLawDegradation() throws Exception {
        TestGame.start();
        ServerPlayer eve = TestGame.join("Eve", "trorigins:origin_arch_angel");
        // Toggling on gives law degradation 1.0, and toggling off returns it to 0.0.
        assertEquals(List.of("Eve trorigins:administrative_authority toggled on"), TestGame.run("toggle Eve trorigins:administrative_authority"));
        assertEquals(1.0, eve.getAttributeValue(TensuraAttributes.LAW_DEGRADATION));
        assertEquals(List.of("Eve trorigins:administrative_authority toggled off"), TestGame.run("toggle Eve trorigins:administrative_authority"));
        assertEquals(0.0, eve.getAttributeValue(TensuraAttributes.LAW_DEGRADATION));
    }
}
