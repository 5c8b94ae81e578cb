// Stand-in for Minecraft's CommandSourceStack: who runs a command, and where its answers go.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final MinecraftServer server;
    private final ServerLevel level;
    @Nullable
    private final Entity entity;

    public CommandSourceStack(MinecraftServer server, ServerLevel level, @Nullable Entity entity) {
        this.server = server;
        this.level = level;
        this.entity = entity;
    }

    public MinecraftServer getServer() { return server; }

    public ServerLevel getLevel() { return level; }

    @Nullable
    public Entity getEntity() { return entity; }

    /**
     * Ignores broadcastToAdmins, unlike Minecraft, which with true also tells operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { server.tell(message.get().getString()); }

    public void sendFailure(Component message) { server.tell(message.getString()); }
}
