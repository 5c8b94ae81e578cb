// Stand-in for Minecraft's MinecraftServer: its levels, players, registries and ticks.
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final RegistryAccess registryAccess;
    private Consumer<String> output = System.out::println;

    public MinecraftServer(RegistryAccess registryAccess, RandomSource random, List<ResourceKey<Level>> dimensions) {
        this.registryAccess = registryAccess;
        dimensions.forEach(d -> levels.put(d, new ServerLevel(this, d, random)));
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }

    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public Collection<ServerLevel> getAllLevels() { return levels.values(); }

    public PlayerList getPlayerList() { return playerList; }

    public RegistryAccess registryAccess() { return registryAccess; }

    /** Runs the task; the stand-in has one thread, which is the server thread. */
    public void execute(Runnable task) { task.run(); }

    public void setOutput(Consumer<String> output) { this.output = output; }

    /** Shows a line to whoever watches the server: the console, or a test. */
    public void tell(String line) { output.accept(line); }

    /** One game tick: every living entity of every level ticks. */
    public void tickServer() {
        for (ServerLevel level : levels.values()) {
            for (Entity entity : List.copyOf(level.getEntities())) if (entity instanceof LivingEntity living) living.tick();
        }
    }
}
