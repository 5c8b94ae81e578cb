/*
 * Drives the three claim commands, trueDragon, primordialDaemon and originAngel, through the test
 * game. It checks their chat replies as exact text, along with the per-player value and race that
 * each claim sets. Every test calls TestGame.start first. run takes any number of command lines
 * and returns their reply lines in order, so one assertion can cover several commands.
 */
package io.github.fentato.trorigins;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommandTest {
    @Test
    void trueDragonClaimsRefusesListsAndFreesAnElement() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        TestGame.join("Alex", "tensura:human");
        // Checked with contains rather than equals, so the claim may send more lines than this
        // one. The next two lines show that the claim stores the element on the player and makes
        // them a true dragon.
        assertTrue(TestGame.run("/trueDragon add Steve abyss").contains("The element Abyss is added to the list with Steve as owner."));
        assertEquals(DragonElement.ABYSS, OriginsStorages.getDragonElementFrom(steve).getElement());
        assertEquals("trorigins:true_dragon", TestGame.race(steve));
        // A second player cannot take a held element; the reply names the current owner instead.
        assertEquals(List.of("The element Abyss is in the list, owned by Steve."), TestGame.run("/trueDragon add Alex abyss"));
        assertEquals(List.of("The element Abyss is in the list, owned by Steve."), TestGame.run("/trueDragon check abyss"));
        assertEquals(List.of("List of Elements acquired: Abyss - Steve."), TestGame.run("/trueDragon list taken"));
        assertEquals(List.of("List of Elements remaining: Earth, Scorch, Frost, Storm."), TestGame.run("/trueDragon list remaining"));
        // Removing frees the element and also clears the former owner's element and race, which
        // then reads as "none".
        assertEquals(List.of("The element Abyss is removed from the list, previously occupied by Steve."), TestGame.run("/trueDragon remove abyss"));
        assertNull(OriginsStorages.getDragonElementFrom(steve).getElement());
        assertEquals("none", TestGame.race(steve));
        // Once Abyss is freed, listing, checking and removing it again each give the not-in-list
        // reply, one line per command.
        assertEquals(List.of("No Elements are in possession of any True Dragon.", "Abyss isn't in the list.", "Abyss isn't in the list."),
            TestGame.run("/trueDragon list taken", "/trueDragon check abyss", "/trueDragon remove abyss"));
        // Filling the world map directly with every DragonElement under random owners reaches the
        // case where nothing remains.
        OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()).getTrueDragonMap().clear();
        for (DragonElement e : List.of(DragonElement.values())) OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()).getTrueDragonMap().put(e, UUID.randomUUID());
        assertEquals(List.of("No Elements are remaining."), TestGame.run("/trueDragon list remaining"));
    }

    @Test
    void primordialDaemonClaimsADemonColour() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        TestGame.join("Alex", "tensura:human");
        assertEquals(List.of("The color Noir is added to the list with Steve as owner."), TestGame.run("/primordialDaemon add Steve noir"));
        assertEquals(DemonColor.NOIR, OriginsStorages.getDemonColorFrom(steve).getColor());
        // A demon colour claim puts the player on primordial_arch_daemon, the stage that
        // PrimordialDaemonLordRace lists as its predecessor.
        assertEquals("trorigins:primordial_arch_daemon", TestGame.race(steve));
        assertEquals(List.of("The color Noir is in the list, owned by Steve.", "The color Noir is in the list, owned by Steve.", "List of Colors acquired: Noir - Steve."),
            TestGame.run("/primordialDaemon add Alex noir", "/primordialDaemon check noir", "/primordialDaemon list taken"));
        assertEquals(List.of("List of Colors remaining: Rouge, Blanc, Violet, Jaune, Vert, Bleu."), TestGame.run("/primordialDaemon list remaining"));
        assertEquals(List.of("The color Noir is removed from the list, previously occupied by Steve.", "No Colors are in possession of any Primordial Daemon."),
            TestGame.run("/primordialDaemon remove noir", "/primordialDaemon list taken"));
        assertNull(OriginsStorages.getDemonColorFrom(steve).getColor());
    }

    @Test
    void originAngelClaimsAnAngelColour() throws Exception {
        TestGame.start();
        ServerPlayer eve = TestGame.join("Eve", "tensura:human");
        assertEquals(List.of("The color Rose is added to the list with Eve as owner."), TestGame.run("/originAngel add Eve rose"));
        assertEquals(AngelColor.ROSE, OriginsStorages.getAngelColorFrom(eve).getColor());
        // An angel colour claim puts the player on origin_arch_angel.
        assertEquals("trorigins:origin_arch_angel", TestGame.race(eve));
        assertEquals(List.of("The color Rose is in the list, owned by Eve.", "List of Colors acquired: Rose - Eve."),
            TestGame.run("/originAngel check rose", "/originAngel list taken"));
        assertEquals(List.of("List of Colors remaining: Argent, Gris, Beige, Doré, Lilas, Emeraude."), TestGame.run("/originAngel list remaining"));
        assertEquals(List.of("The color Rose is removed from the list, previously occupied by Eve.", "Rose isn't in the list."),
            TestGame.run("/originAngel remove rose", "/originAngel check rose"));
    }

    @Test
    void removeFreesTheNamedValueOfAnOwnerHoldingTwoOrOffline() throws Exception {
        // Each row holds a command root, two values for Steve and one for Alex. The game restarts
        // for each row, so claims do not carry over.
        for (String[] c : new String[][] {{"/trueDragon", "abyss", "earth", "storm"}, {"/primordialDaemon", "noir", "rouge", "bleu"}, {"/originAngel", "rose", "gris", "lilas"}}) {
            TestGame.start();
            TestGame.join("Steve", "tensura:human");
            ServerPlayer alex = TestGame.join("Alex", "tensura:human");
            TestGame.run(c[0] + " add Steve " + c[1], c[0] + " add Steve " + c[2], c[0] + " add Alex " + c[3]);
            // Taking Alex off the player list makes him offline while his claim stays, so removal
            // has to work without the owner online.
            TestGame.server().getPlayerList().getPlayers().remove(alex);
            // Only one of Steve's two values is removed, which shows that remove frees the named
            // value and not everything its owner holds.
            TestGame.run(c[0] + " remove " + c[1], c[0] + " remove " + c[3]);
            for (String freed : List.of(c[1], c[3])) {
                // Turns the argument into its display name; for example "abyss" becomes "Abyss".
                String name = Character.toUpperCase(freed.charAt(0)) + freed.substring(1);
                assertEquals(List.of(name + " isn't in the list."), TestGame.run(c[0] + " check " + freed));
            }
        }
    }

    @Test
    void badSelectorsAndValuesGetTheGamesErrorsAndArgumentsAreSuggested() throws Exception {
        TestGame.start();
        TestGame.join("Steve", "tensura:human");
        assertEquals(List.of("No player was found"), TestGame.run("/trueDragon add Nobody earth"));
        // Run from the server rather than from a player, @s finds nobody, so the game's own
        // no-player error is expected.
        assertEquals(List.of("No player was found"), TestGame.run("/originAngel add @s gris"));
        // An unknown colour fails argument parsing with the game's invalid-value error.
        assertTrue(TestGame.run("/primordialDaemon check pink").get(0).startsWith("Invalid value \"pink\""));
        // None of the failed adds above left a claim behind.
        assertTrue(OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()).getTrueDragonMap().isEmpty());
        // @p resolves to Steve, the only joined player.
        assertTrue(TestGame.run("/trueDragon add @p earth").contains("The element Earth is added to the list with Steve as owner."));
        // Suggestions come back as one space-separated line of the values that start with the
        // typed prefix, here "s".
        assertEquals(List.of("scorch star storm"), TestGame.run("suggest /trueDragon check s"));
        assertEquals(List.of("blanc bleu"), TestGame.run("suggest /primordialDaemon add Steve b"));
        assertEquals(List.of("gris"), TestGame.run("suggest /originAngel remove g"));
        // With an empty word, the suggestions are the four subcommands.
        assertEquals(List.of("add check list remove"), TestGame.run("suggest /trueDragon "));
    }
}
