/*
 * Declares the operations of the store of dragon-element claims: claim and release take the owner
 * and the server, lookups give status and holder, and markDirty records changes.
 */
package io.github.fentato.trorigins.storage.trueDragon;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * World-wide registry of claimed dragon elements, one owner per element.
 */
public interface ITrueDragon {
    void addTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server);
    boolean isTrueDragon(DragonElement element);
    UUID getOwner(DragonElement element);
    void removeTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server);
    void remove(DragonElement element);
    void removeOwner(UUID ownerUUID);
    /**
     * CommandTest clears and fills this map directly, and the commands then see the change.
     */
    Map<DragonElement, UUID> getTrueDragonMap();
    void markDirty();
}
