// Stand-in for ManasCore's StorageHolder: an entity or level that carries storages.
package io.github.manasmods.manascore.storage.api;

import net.minecraft.server.level.ServerPlayer;

public interface StorageHolder {
    <T extends Storage> T manasCore$getStorage(StorageKey<T> key);

    void manasCore$sync(ServerPlayer target);
}
