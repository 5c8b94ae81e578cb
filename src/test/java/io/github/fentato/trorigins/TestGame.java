package io.github.fentato.trorigins;

import dev.architectury.utils.Env;

import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.race.api.RaceAPI;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.ModLoader;

/**
 * The stand-in game with the mod loaded once for all tests, as the client (which runs the
 * integrated server); each test starts from no players and no claims.
 */
public final class TestGame {
    public static final Path DIR = Path.of("target/test-game");
    private static Main game;
    private static final List<String> OUT = new ArrayList<>();

    public static synchronized Main start() throws Exception {
        if (game == null) {
            delete(DIR);
            ModLoader.load(Env.CLIENT, DIR.resolve("config"));
            restart();
        }
        delete(DIR.resolve("world"));
        OUT.clear();
        server().getPlayerList().getPlayers().clear();
        server().getAllLevels().forEach(l -> l.getEntities().clear());
        ServerLevel overworld = server().overworld();
        OriginsStorages.getTrueDragonStorageFrom(overworld).getTrueDragonMap().clear();
        OriginsStorages.getPrimordialStorageFrom(overworld).getPrimordialMap().clear();
        OriginsStorages.getOriginAngelStorageFrom(overworld).getOriginAngelMap().clear();
        run("seed 7");
        return game;
    }

    private static void delete(Path dir) throws IOException {
        if (Files.exists(dir)) try (Stream<Path> files = Files.walk(dir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /** A new server over the same world folder, as a stop and a start do. */
    public static void restart() throws Exception {
        game = new Main(DIR.resolve("world"), 7);
        game.getServer().setOutput(OUT::add);
    }

    public static MinecraftServer server() { return game.getServer(); }

    /** Runs console lines and returns what the console and the players were told. */
    public static List<String> run(String... lines) {
        OUT.clear();
        for (String line : lines) game.handle(line);
        return List.copyOf(OUT);
    }

    public static ServerPlayer join(String name, String race) throws IOException, ClassNotFoundException {
        return game.join(name, race);
    }

    public static String race(ServerPlayer player) {
        return RaceAPI.getRaceFrom(player).getRace().map(r -> r.getRace().getRegistryName().toString()).orElse("none");
    }
}
