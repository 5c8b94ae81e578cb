// Stand-in for Minecraft's ServerPlayer: a connected player; what it is told goes to the server's output.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private ServerStatsCounter stats = new ServerStatsCounter();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return server; }

    @Override public ServerLevel level() { return (ServerLevel) level; }

    public ServerStatsCounter getStats() { return stats; }

    @Override public void awardStat(Stat<?> stat) { stats.increment(stat, 1); }

    /**
     * Always true here; the game returns false for an unchanged mode.
     */
    public boolean setGameMode(GameType mode) {
        gameMode = mode;
        getAbilities().mayfly = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        if (!getAbilities().mayfly) getAbilities().flying = false;
        return true;
    }

    public void sendSystemMessage(Component message) { displayClientMessage(message, false); }

    /**
     * Goes to server output, not the client; actionBar is ignored.
     */
    @Override public void displayClientMessage(Component message, boolean actionBar) {
        server.tell("[to " + getGameProfile().getName() + "] " + message.getString());
    }
}
