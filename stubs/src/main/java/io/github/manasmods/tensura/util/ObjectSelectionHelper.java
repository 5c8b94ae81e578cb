// Stand-in for Tensura's ObjectSelectionHelper: a player's name from their id.
package io.github.manasmods.tensura.util;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Nullable;

public final class ObjectSelectionHelper {
    /** The name of the online player with this id, or null. */
    @Nullable
    public static MutableComponent getPlayerNameFromUUID(ServerLevel level, UUID id) {
        ServerPlayer player = level.getServer().getPlayerList().getPlayer(id);
        return player == null ? null : Component.literal(player.getGameProfile().getName());
    }
}
