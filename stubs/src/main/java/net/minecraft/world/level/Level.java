// Stand-in for Minecraft's Level: a dimension with its entities, with ManasCore's world storages attached.
package net.minecraft.world.level;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.manascore.storage.impl.StorageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class Level implements StorageHolder {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("the_end"));
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    @Nullable
    private final MinecraftServer server;
    private final RandomSource random;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<ResourceLocation, Storage> storages;

    protected Level(@Nullable MinecraftServer server, ResourceKey<Level> dimension, RandomSource random, boolean isClientSide) {
        this.server = server;
        this.dimension = dimension;
        this.random = random;
        this.isClientSide = isClientSide;
        this.storages = StorageManager.attach(this, false);
    }

    public ResourceKey<Level> dimension() { return dimension; }

    @Nullable
    public MinecraftServer getServer() { return server; }

    public RegistryAccess registryAccess() { return server.registryAccess(); }

    public RandomSource getRandom() { return random; }

    /**
     * A new unmodifiable list on each call, where Minecraft's levels return their own live player
     * list.
     */
    public List<? extends Player> players() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }

    public List<Entity> getEntities() { return entities; }

    /**
     * Adds the entity even if it is already in the list, where Minecraft's server level refuses an
     * entity whose UUID is already loaded.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        return entities.add(entity);
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    /** The stand-in plays no audio. */
    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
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
