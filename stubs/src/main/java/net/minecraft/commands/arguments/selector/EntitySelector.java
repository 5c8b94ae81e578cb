// Stand-in for Minecraft's EntitySelector: finds the player a name or selector means.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Nullable;

public class EntitySelector {
    private static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(Component.translatable("argument.entity.notfound.player"));
    private static final SimpleCommandExceptionType TOO_MANY = new SimpleCommandExceptionType(Component.translatable("argument.player.toomany"));
    @Nullable
    private final String playerName;
    private final char kind;

    public EntitySelector(@Nullable String playerName, char kind, boolean playersOnly) {
        this.playerName = playerName;
        this.kind = kind;
    }

    /** Exactly one online player, or the game's error. @p from the console is the first player online. */
    public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> online = source.getServer().getPlayerList().getPlayers();
        // @p takes the source player, else the first one online, not the nearest; @a and @e pass
        // when one player is online, where Minecraft rejects them for a single player.
        List<ServerPlayer> found = switch (kind) {
            case 's' -> source.getEntity() instanceof ServerPlayer self ? List.of(self) : List.of();
            case 'p' -> online.isEmpty() ? List.of() : List.of(source.getEntity() instanceof ServerPlayer self ? self : online.get(0));
            case 'a', 'e' -> online;
            default -> online.stream().filter(p -> p.getGameProfile().getName().equals(playerName)).toList();
        };
        if (found.isEmpty()) throw NO_PLAYERS_FOUND.create();
        if (found.size() > 1) throw TOO_MANY.create();
        return found.get(0);
    }
}
