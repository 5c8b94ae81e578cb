/*
 * Checks behaviour tied to Tensura and Mysticism items, entities and screens. It covers
 * darkness-core evolution of the fallen races, and reset scrolls that clear the mod's player
 * values and free world claims. It also checks that arch daemons take lineage from their owner's
 * demon colour, and that the race stats screen shows element and colour rows.
 */
package io.github.fentato.trorigins;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MixinTest {
    @Test
    void darknessCoreEvolvesEachFallenRaceWhenHeldLongEnough() throws Exception {
        TestGame.start();
        // Maps each fallen race to the race it must become.
        Map<String, String> evolutions = Map.of("fallen_origin_arch_angel", "arch_fallen_of_origin", "fallen_cherub_of_origin", "fallen_lord_of_origin", "fallen_seraph_of_origin", "fallen_of_origin");
        int i = 0;
        for (var e : evolutions.entrySet()) {
            String name = "F" + i++;
            ServerPlayer player = TestGame.join(name, "trorigins:" + e.getKey());
            // Using the darkness core with 9 leaves the race as it is; with 10, the player evolves
            // and gets the message.
            TestGame.run("use " + name + " mysticism:darkness_core 9");
            assertEquals("trorigins:" + e.getKey(), TestGame.race(player));
            assertTrue(TestGame.run("use " + name + " mysticism:darkness_core 10").contains("[to " + name + "] The darkness consumes you, and you evolve further into the fallen."));
            assertEquals("trorigins:" + e.getValue(), TestGame.race(player));
        }
    }

    @Test
    void resetScrollsClearTheModsStateAndFreeClaims() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        TestGame.run("/trueDragon add Steve storm", "/originAngel add Steve gris");
        // Blessing and demon colour are set directly, so the scroll has to clear values that no
        // claim command set.
        OriginsStorages.getBlessingFrom(steve).setBlessing(DragonElement.STAR);
        OriginsStorages.getDemonColorFrom(steve).setColor(DemonColor.NOIR);
        // The race reset scroll clears all four per-player values and empties both world maps
        // claimed above.
        TestGame.run("use Steve tensura:race_reset_scroll");
        assertNull(OriginsStorages.getDragonElementFrom(steve).getElement());
        assertNull(OriginsStorages.getBlessingFrom(steve).getBlessing());
        assertNull(OriginsStorages.getDemonColorFrom(steve).getColor());
        assertNull(OriginsStorages.getAngelColorFrom(steve).getColor());
        assertTrue(OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()).getTrueDragonMap().isEmpty());
        assertTrue(OriginsStorages.getOriginAngelStorageFrom(TestGame.server().overworld()).getOriginAngelMap().isEmpty());

        ServerPlayer alex = TestGame.join("Alex", "tensura:human");
        // The plain reset scroll also clears the demon colour and frees it in the primordial map.
        TestGame.run("/primordialDaemon add Alex vert", "use Alex tensura:reset_scroll");
        assertNull(OriginsStorages.getDemonColorFrom(alex).getColor());
        assertTrue(OriginsStorages.getPrimordialStorageFrom(TestGame.server().overworld()).getPrimordialMap().isEmpty());
    }

    @Test
    void archDaemonTakesItsPrimordialOwnersLineage() throws Exception {
        TestGame.start();
        int i = 0;
        // Each demon colour gets its own owner, and an arch daemon given that owner before
        // finalizeSpawn takes the colour's lineage.
        for (DemonColor colour : DemonColor.values()) {
            ServerPlayer owner = TestGame.join("P" + i, "tensura:human");
            TestGame.run("/primordialDaemon add P" + i++ + " " + colour.getNamespace());
            var daemon = new ArchDaemonEntity(null, owner.level());
            daemon.setOwner(owner);
            daemon.finalizeSpawn();
            assertEquals(colour.getLineage(), daemon.getLinage());
        }
        TestGame.join("Human", "tensura:human");
        // An owner without a colour still leaves the summoned arch daemon with some uppercase
        // lineage name.
        assertTrue(TestGame.run("summon tensura:arch_daemon Human").get(0).matches("Summoned tensura:arch_daemon of the [A-Z]+ lineage as ArchDaemonEntity"));
    }

    @Test
    void raceStatsScreenShowsElementAndColourRows() throws Exception {
        TestGame.start();
        TestGame.join("Steve", "tensura:human");
        TestGame.join("Eve", "tensura:human");
        TestGame.run("/trueDragon add Steve frost", "/originAngel add Eve emeraude");
        List<String> steve = TestGame.run("screen Steve");
        // The element row sits at y 120, with the label at x 95 and the value at x 140 in the
        // element's colour. A player with only an element has no row at y 140.
        assertTrue(steve.containsAll(List.of("(95,120) #FFFFFF Element:", "(140,120) #71C5E4 Frost")), steve.toString());
        assertTrue(steve.stream().noneMatch(line -> line.startsWith("(95,140)")));
        // Setting a demon colour adds the colour row at y 140, with the value at x 130.
        OriginsStorages.getDemonColorFrom(TestGame.server().getPlayerList().getPlayerByName("Steve")).setColor(DemonColor.VIOLET);
        assertTrue(TestGame.run("screen Steve").containsAll(List.of("(95,140) #FFFFFF Color:", "(130,140) #FF55FF Violet")));
        List<String> eve = TestGame.run("screen Eve");
        // An angel colour uses the same colour row, and Eve, who has no element, gets no row at y
        // 120.
        assertTrue(eve.containsAll(List.of("(95,140) #FFFFFF Color:", "(130,140) #50C878 Emeraude")), eve.toString());
        assertTrue(eve.stream().noneMatch(line -> line.startsWith("(95,120)")));
    }
}
