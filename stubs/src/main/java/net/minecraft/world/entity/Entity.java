// Stand-in for Minecraft's Entity: a thing in a level, with ManasCore's storages attached (as its mixin does).
package net.minecraft.world.entity;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import io.github.manasmods.tensura.event.TensuraEntityEvents;

import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class Entity implements StorageHolder {
    private final EntityType<?> type;
    protected Level level;
    protected UUID uuid = UUID.randomUUID();
    @Nullable
    private Component customName;
    private boolean customNameVisible;
    private double x, y, z;
    private final Map<ResourceLocation, Storage> storages;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.storages = StorageManager.attach(this, true);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public UUID getUUID() { return uuid; }

    /**
     * Without a custom name this falls back to the type's toString as literal text, where the game
     * uses the type's translated description.
     */
    public Component getName() { return customName != null ? customName : Component.literal(type.toString()); }

    @Nullable
    public Component getCustomName() { return customName; }

    public void setCustomName(@Nullable Component name) { this.customName = name; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public void setCustomNameVisible(boolean visible) { this.customNameVisible = visible; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    /** The stand-in's entities draw from their level's random, so the game's seed fixes every roll. */
    public RandomSource getRandom() { return level.getRandom(); }

    @Nullable
    public MinecraftServer getServer() { return level.getServer(); }

    /** Moves to another level, unless Tensura's travel event (which it fires by mixin) refuses. */
    public void changeDimension(ServerLevel destination) {
        if (TensuraEntityEvents.DIMENSION_TRAVEL_EVENT.invoker().travel(this, null, destination.dimension()).isFalse()) return;
        // This stub moves the same object and returns nothing, where the game builds a copy in the
        // destination and removes the original.
        level.removeEntity(this);
        destination.addFreshEntity(this);
    }

    public Map<ResourceLocation, Storage> manasCore$getStorages() { return storages; }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) {
        return key == null ? null : (T) storages.get(key.id());
    }

    /** The stand-in's client shares the server's objects, so there is nothing to send. */
    @Override
    public void manasCore$sync(@Nullable ServerPlayer target) {
    }
}
