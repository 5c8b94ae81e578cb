/*
 * World-level registry of which player owns each angel color, kept on the overworld and saved as a
 * list of color-id and owner-UUID pairs. addOriginAngel clears the player's old race through
 * PrimordialStorage.resetRace, writes the color and magicule cap into the player's angel color
 * storage, sets the origin arch angel race and then records the claim. removeOriginAngel resets an
 * online owner's race through ResetScrollItem and frees the color; remove and removeOwner only
 * edit the map. Each add and remove method calls markDirty after changing the map.
 */
package io.github.fentato.trorigins.storage.originAngel;

import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.PrimordialStorage;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.menu.ReincarnationMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OriginAngelStorage extends Storage implements IOriginAngel {
    private static final Logger log = LogManager.getLogger(OriginAngelStorage.class);
    private static StorageKey<OriginAngelStorage> key = null;
    /**
     * One owner per color; a player may hold several colors, since nothing here stops the same
     * UUID being stored under different keys.
     */
    private final Map<AngelColor, UUID> originAngelMap = new HashMap<>();
    public static void init(){
        StorageEvents.REGISTER_WORLD_STORAGE.register((registry) -> {
            // The predicate admits only a Level whose dimension is the overworld, so other
            // dimensions and non-level holders get no instance.
            key = registry.register(ResourceLocation.fromNamespaceAndPath("trorigins","origin_angel_storage"), OriginAngelStorage.class, levelObj -> {
                if (levelObj instanceof Level level){
                    return level.dimension() == Level.OVERWORLD;
                }
                return false;
            }, OriginAngelStorage::new);
        });
    }

    protected OriginAngelStorage(StorageHolder holder) {
        super(holder);
    }

    protected Level getOwner() {
        // The cast holds because the registration predicate only accepts Level holders.
        return (Level) this.holder;
    }

    @Override
    public void save(CompoundTag tag) {
        ListTag originAngelList = new ListTag();
        // HashMap order is unspecified, so the entry order in the saved list can differ between
        // saves.
        originAngelMap.forEach((color, ownerUUID) -> {
            CompoundTag entry = new CompoundTag();
            entry.putInt("originAngelId", color.getId());
            entry.putUUID("owner", ownerUUID);
            originAngelList.add(entry);
        });
        tag.put("entries", originAngelList);
    }

    @Override
    public void load(CompoundTag tag) {
        // The map is not cleared before reading, so entries add to or replace what is already
        // held.
        if (tag.contains("entries")) {
            // Entries of any type other than compound are not returned.
            ListTag originAngelList = tag.getList("entries", Tag.TAG_COMPOUND);
            originAngelList.forEach(e -> {
                CompoundTag entry = (CompoundTag) e;
                UUID ownerUUID = entry.getUUID("owner");
                int originAngelId = entry.getInt("originAngelId");
                // byId wraps the stored id, so an id of 9 loads as BEIGE; a repeated id keeps the
                // owner read last.
                originAngelMap.put(AngelColor.byId(originAngelId), ownerUUID);
            });
        }
    }
    @Override
    public void addOriginAngel(AngelColor color, UUID ownerUUID, MinecraftServer server) {
        // The owner is looked up among online players, and the result is used directly below.
        ServerPlayer player = server.getPlayerList().getPlayer(ownerUUID);
        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = races.getRace();
        // Compares by identity against the registered race object.
        boolean alreadyOriginAngel = optional.isPresent() && optional.get().getRace() == OriginsRaces.ORIGIN_ARCH_ANGEL.get();
        // The reset runs first and strips the previous race's skills and attribute modifiers,
        // unless the player already has this race (its onRaceSet calls here). The color, cap and
        // race are then applied.
        if (!alreadyOriginAngel)
            PrimordialStorage.resetRace(player);
        IAngelColor colorStorage = OriginsStorages.getAngelColorFrom(player);
        if (colorStorage != null) {
            colorStorage.setColor(color);
            // 140000 becomes the stored normal magicule cap for every angel color.
            colorStorage.setNormalMaxMagicules(140000);
            colorStorage.markDirty();
        }

        // The race is set unless the player already has it; a player with none receives it too.
        if (!alreadyOriginAngel) {
            ReincarnationMenu.setRace(player,OriginsRaces.ORIGIN_ARCH_ANGEL.get(),true,false);
        }

        // put replaces any previous owner of this color without resetting that owner.
        this.originAngelMap.put(color, ownerUUID);
        this.markDirty();
    }


    @Override
    public boolean isOriginAngel(AngelColor color) {
        return this.originAngelMap.containsKey(color);
    }

    @Override
    public UUID getOwner(AngelColor color) {
        return this.originAngelMap.get(color);
    }

    @Override
    public void removeOriginAngel(AngelColor color, UUID ownerUUID, MinecraftServer server) {
        // Only an online owner's race can be reset here; the named color is freed either way.
        ServerPlayer player = server.getPlayerList().getPlayer(ownerUUID);
        if (player != null) {
            ResetScrollItem.resetRace(player);
        }
        // The color is freed even when the given UUID is not its current owner; the UUID only
        // drives the reset.
        remove(color);
    }

    @Override
    public void remove(AngelColor color) {
        this.originAngelMap.remove(color);
        this.markDirty();
    }

    @Override
    public void removeOwner(UUID ownerUUID) {
        // Drops every color held by this UUID; markDirty runs even when nothing matched.
        this.originAngelMap.entrySet().removeIf((entry) -> Objects.equals(ownerUUID, entry.getValue()));
        this.markDirty();
    }

    public static StorageKey<OriginAngelStorage> getKey() {
        return key;
    }
    @Override
    public Map<AngelColor, UUID> getOriginAngelMap() {
        // Returns the live map, so edits through it skip markDirty.
        return this.originAngelMap;
    }
}
