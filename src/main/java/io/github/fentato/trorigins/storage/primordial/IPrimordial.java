/*
 * Declares the operations of the store of demon-colour claims: claim and release take the owner
 * and the server, lookups give status and holder, and markDirty records changes for saving.
 */
package io.github.fentato.trorigins.storage.primordial;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * World-wide registry of claimed demon colors, one owner per color.
 */
public interface IPrimordial {
    void addPrimordial(DemonColor color, UUID ownerUUID, MinecraftServer server);
    boolean isPrimordial(DemonColor color);
    UUID getOwner(DemonColor color);
    void removePrimordial(DemonColor color, UUID ownerUUID, MinecraftServer server);
    void remove(DemonColor color);
    void removeOwner(UUID ownerUUID);
    Map<DemonColor, UUID> getPrimordialMap();
    void markDirty();
}
