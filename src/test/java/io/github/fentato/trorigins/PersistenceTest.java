/*
 * Runs two tests against the shared TestGame server, each opened by TestGame.start, which empties
 * the players and the three overworld claim maps. The first records a true dragon, a primordial
 * and an origin angel claim through commands, sets per-player values directly, saves, and builds a
 * new server over the same world folder. It then checks that the claims, the per-player values and
 * the race come back, and that values never set stay null. The second checks that
 * MysticismDamageHelper takes damage types from the registry of the level or entity it is given,
 * and throws for an unregistered key.
 */
package io.github.fentato.trorigins;

import io.github.fentato.trorigins.damage.MysticismDamageHelper;
import io.github.fentato.trorigins.damage.OriginsDamageTypes;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PersistenceTest {
    @Test
    void storagesSurviveASaveAndRestart() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        ServerPlayer alex = TestGame.join("Alex", "tensura:human");
        ServerPlayer eve = TestGame.join("Eve", "tensura:human");
        TestGame.run("/trueDragon add Steve frost", "/primordialDaemon add Alex bleu", "/originAngel add Eve dore");
        // These values are set straight on the player storages rather than by a command, so the
        // reload below shows the storages save them themselves.
        OriginsStorages.getBlessingFrom(steve).setBlessing(DragonElement.EARTH);
        OriginsStorages.getDemonColorFrom(alex).setNormalMaxMagicules(123);
        OriginsStorages.getAngelColorFrom(eve).setNormalMaxMagicules(456);
        // The save has to come before restart, because restart builds a new server over the same
        // world folder; anything held only in memory would be gone and the asserts below would
        // fail.
        TestGame.run("save");
        TestGame.restart();

        var overworld = TestGame.server().overworld();
        assertEquals(Map.of(DragonElement.FROST, steve.getUUID()), OriginsStorages.getTrueDragonStorageFrom(overworld).getTrueDragonMap());
        assertEquals(Map.of(DemonColor.BLEU, alex.getUUID()), OriginsStorages.getPrimordialStorageFrom(overworld).getPrimordialMap());
        assertEquals(Map.of(AngelColor.DORE, eve.getUUID()), OriginsStorages.getOriginAngelStorageFrom(overworld).getOriginAngelMap());
        // Rejoining loads each player's saved data on the new server. The old references belong to
        // the stopped one, though their UUIDs still serve the claim checks above.
        steve = TestGame.join("Steve", "tensura:human");
        alex = TestGame.join("Alex", "tensura:human");
        eve = TestGame.join("Eve", "tensura:human");
        assertEquals(DragonElement.FROST, OriginsStorages.getDragonElementFrom(steve).getElement());
        assertEquals(DragonElement.EARTH, OriginsStorages.getBlessingFrom(steve).getBlessing());
        // Steve never got a demon colour, so it stays null after loading; values set for one
        // player do not show up on another.
        assertNull(OriginsStorages.getDemonColorFrom(steve).getColor());
        assertEquals(DemonColor.BLEU, OriginsStorages.getDemonColorFrom(alex).getColor());
        assertEquals(123, OriginsStorages.getDemonColorFrom(alex).getNormalMaxMagicules());
        assertEquals(AngelColor.DORE, OriginsStorages.getAngelColorFrom(eve).getColor());
        assertEquals(456, OriginsStorages.getAngelColorFrom(eve).getNormalMaxMagicules());
        assertNull(OriginsStorages.getBlessingFrom(eve).getBlessing());
        // Steve rejoins naming tensura:human yet keeps the saved true dragon race.
        assertEquals("trorigins:true_dragon", TestGame.race(steve));
    }

    @Test
    void damageSourcesComeFromTheLevelsDamageTypes() throws Exception {
        TestGame.start();
        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        DamageSource cold = MysticismDamageHelper.create(steve, TensuraDamageTypes.COLD);
        assertSame(steve, cold.getEntity());
        assertTrue(cold.is(TensuraDamageTypes.COLD));
        // A source built from the level alone carries the registered type, compared here by its
        // message id and its exhaustion of 0.1.
        assertEquals(new DamageType("trorigins.dragon_factor_field", 0.1F), MysticismDamageHelper.create(TestGame.server().overworld(), OriginsDamageTypes.DRAGON_FACTOR_FIELD).type());
        var missing = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("trorigins:missing"));
        // A key that is not in the damage type registry makes create throw IllegalStateException
        // instead of returning a source.
        assertThrows(IllegalStateException.class, () -> MysticismDamageHelper.create(steve, missing));
    }
}
