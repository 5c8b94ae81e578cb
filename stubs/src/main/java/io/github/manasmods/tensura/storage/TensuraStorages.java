// Stand-in for Tensura's storages: existence and spirits on every living entity, and their resets.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.storage.ep.ExistenceStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class TensuraStorages {
    private static StorageKey<ExistenceStorage> existence;
    private static StorageKey<SpiritStorage> spirit;

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> {
            existence = registry.register(ResourceLocation.fromNamespaceAndPath("tensura", "existence"), ExistenceStorage.class, LivingEntity.class::isInstance, ExistenceStorage::new);
            spirit = registry.register(ResourceLocation.fromNamespaceAndPath("tensura", "spirit"), SpiritStorage.class, LivingEntity.class::isInstance, SpiritStorage::new);
        });
    }

    public static IExistence getExistenceFrom(LivingEntity entity) { return entity.manasCore$getStorage(existence); }

    public static SpiritStorage getSpiritFrom(LivingEntity entity) { return entity.manasCore$getStorage(spirit); }

    public static void resetExistence(Player player) { entity(player).reset(); }

    public static void resetSpirit(Player player) { getSpiritFrom(player).load(new net.minecraft.nbt.CompoundTag()); }

    /** The player data the stand-in keeps is the name a race gave. */
    public static void resetPlayerData(Player player) {
        player.setCustomName(null);
        player.setCustomNameVisible(false);
    }

    public static void resetEffect(Player player) {
        for (MobEffectInstance effect : List.copyOf(player.getActiveEffects())) player.removeEffect(effect.getEffect());
    }

    private static ExistenceStorage entity(Player player) { return player.manasCore$getStorage(existence); }
}
