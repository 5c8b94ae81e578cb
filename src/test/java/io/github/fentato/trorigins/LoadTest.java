/*
 * Checks that the mod loads into the test game. It covers config files, registry counts, player
 * and world storages, command roots, and the refresh-driven merge into Tensura's starting races.
 * It also checks the data run against the committed generated files, and the dragon factor field's
 * entity and renderer.
 */
package io.github.fentato.trorigins;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.fentato.trorigins.client.entity.field.DragonFactorFieldRenderer;
import io.github.fentato.trorigins.config.OriginsConfigs;
import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.fentato.trorigins.entity.field.DragonFactorField;
import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.data.TensuraRaceTags;
import io.github.manasmods.tensura.data.TensuraSkillTags;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class LoadTest {
    /**
     * Counts only ids in the trorigins namespace, ignoring what other mods register in the same
     * registry.
     */
    private static long count(java.util.Set<ResourceLocation> ids) { return ids.stream().filter(id -> id.getNamespace().equals("trorigins")).count(); }

    @Test
    void gameLoadsTheMod() throws Exception {
        TestGame.start();
        // On load, the general config is written with refresh off.
        assertTrue(Files.readString(TestGame.DIR.resolve("config/trorigins/general.toml")).contains("refresh = false"));
        assertTrue(Files.exists(TestGame.DIR.resolve("config/trorigins/race/true_dragon_config.toml")));
        // Expects 14 races and 6 skills in the trorigins namespace; any added or removed
        // registration changes these counts.
        assertEquals(14, count(RaceRegistry.RACES.registry().keySet()));
        assertEquals(6, count(SkillRegistry.SKILLS.registry().keySet()));
        assertEquals(ResourceLocation.parse("trorigins:magicule_rich"), BuiltInRegistries.MOB_EFFECT.getKey(OriginsMobEffects.MAGICULE_RICH.get()));
        assertEquals(ResourceLocation.parse("trorigins:dragon_factor_field"), BuiltInRegistries.ENTITY_TYPE.getKey(OriginsEntityTypes.DRAGON_FACTOR_FIELD.get()));

        ServerPlayer steve = TestGame.join("Steve", "tensura:human");
        // Every joined player carries the four per-player storages.
        assertNotNull(OriginsStorages.getDragonElementFrom(steve));
        assertNotNull(OriginsStorages.getBlessingFrom(steve));
        assertNotNull(OriginsStorages.getDemonColorFrom(steve));
        assertNotNull(OriginsStorages.getAngelColorFrom(steve));
        assertNotNull(OriginsStorages.getTrueDragonStorageFrom(TestGame.server().overworld()));
        // The true dragon store is found on the overworld, while the Nether gives null.
        assertNull(OriginsStorages.getTrueDragonStorageFrom(TestGame.server().getLevel(Level.NETHER)));
        // start also returns the server, whose command tree must hold the three claim roots.
        var root = TestGame.start().getCommands().getDispatcher().getRoot();
        for (String command : List.of("trueDragon", "primordialDaemon", "originAngel")) assertNotNull(root.getChild(command), command);
    }

    @Test
    void raceListsMergeOnlyWhileRefreshIsOn() throws Exception {
        TestGame.start();
        ReincarnationConfig reinc = ConfigRegistry.getConfig(ReincarnationConfig.class);
        // The starting list holds a duplicate human on purpose.
        reinc.Races.startingRaces = new ArrayList<>(List.of("tensura:human", "tensura:human", "tensura:lesser_daemon"));
        ConfigRegistry.getConfig(OriginsGeneralConfig.class).General.refresh = true;
        // With refresh on, addToConfig merges into the list, which ends without the duplicate. It
        // then turns refresh off and saves that to the file.
        OriginsConfigs.addToConfig();
        assertEquals(List.of("tensura:human", "tensura:lesser_daemon"), reinc.Races.startingRaces);
        assertFalse(ConfigRegistry.getConfig(OriginsGeneralConfig.class).General.refresh);
        assertTrue(Files.readString(TestGame.DIR.resolve("config/trorigins/general.toml")).contains("refresh = false"));

        // With refresh now off, a second call leaves even a duplicated list untouched.
        reinc.Races.startingRaces = new ArrayList<>(List.of("tensura:human", "tensura:human"));
        OriginsConfigs.addToConfig();
        assertEquals(List.of("tensura:human", "tensura:human"), reinc.Races.startingRaces);
    }

    @Test
    void dataRunRewritesTheCommittedFilesAndTheGameReadsThem(@TempDir Path out) throws Exception {
        TestGame.start();
        // The data run writes into a temporary folder. Exactly 9 files must come out, and each
        // must match, as text, the committed copy at the same relative path.
        ModLoader.runData(out);
        Path committed = Path.of("src/generated/resources");
        try (Stream<Path> files = Files.walk(out)) {
            List<Path> written = files.filter(Files::isRegularFile).toList();
            assertEquals(9, written.size());
            for (Path file : written) assertEquals(Files.readString(committed.resolve(out.relativize(file))), Files.readString(file), file.toString());
        }
        // The game reads the generated language entry and tags: Administrative Authority is in
        // no-plundering, and true_dragon is divine but not spiritual.
        assertEquals("True Dragon", Language.getInstance().getOrDefault("trorigins.race.true_dragon"));
        assertTrue(TensuraSkillTags.NO_PLUNDERING.contains(ExtraOriginsSkills.ADMINISTRATIVE_AUTHORITY.getId()));
        assertTrue(TensuraRaceTags.DIVINE.contains(ResourceLocation.parse("trorigins:true_dragon")));
        assertFalse(TensuraRaceTags.SPIRITUAL.contains(ResourceLocation.parse("trorigins:true_dragon")));
    }

    @Test
    void dragonFactorFieldSpawnsAndHasItsRenderer() throws Exception {
        TestGame.start();
        var type = OriginsEntityTypes.DRAGON_FACTOR_FIELD.get();
        // The registered type creates a DragonFactorField in the overworld.
        DragonFactorField field = assertInstanceOf(DragonFactorField.class, type.create(TestGame.server().overworld()));
        // The renderer's texture must resolve to a classpath resource under assets.
        ResourceLocation texture = assertInstanceOf(DragonFactorFieldRenderer.class, EntityRendererRegistry.get(type).create(new EntityRendererProvider.Context())).getTextureLocation(field);
        assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
        assertEquals(List.of("Summoned trorigins:dragon_factor_field as DragonFactorField"), TestGame.run("summon trorigins:dragon_factor_field"));
    }
}
