/*
 * Declares the operations of the store of angel-colour claims: claim and release take the owner
 * and the server, lookups give status and holder, and markDirty records changes for saving.
 */
package io.github.fentato.trorigins.storage.originAngel;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * World-wide registry of claimed angel colors, one owner per color.
 */
public interface IOriginAngel {
    void addOriginAngel(AngelColor color, UUID ownerUUID, MinecraftServer server);
    boolean isOriginAngel(AngelColor color);
    UUID getOwner(AngelColor color);
    void removeOriginAngel(AngelColor color, UUID ownerUUID, MinecraftServer server);
    void remove(AngelColor color);
    void removeOwner(UUID ownerUUID);
    Map<AngelColor, UUID> getOriginAngelMap();
    void markDirty();
}
