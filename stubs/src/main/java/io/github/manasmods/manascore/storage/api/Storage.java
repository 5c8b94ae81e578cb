// Stand-in for ManasCore's Storage: data attached to one entity or level, saved as a tag.
package io.github.manasmods.manascore.storage.api;

import net.minecraft.nbt.CompoundTag;

public abstract class Storage {
    protected final StorageHolder holder;
    private boolean dirty;

    protected Storage(StorageHolder holder) { this.holder = holder; }

    public abstract void save(CompoundTag data);

    public abstract void load(CompoundTag data);

    public void markDirty() { dirty = true; }
}
