/*
 * Keeps a world-level record of which player owns each dragon element as a true dragon, stored
 * with the overworld. init registers the storage key. save and load turn the element-to-owner map
 * into a list of compound entries and back. addTrueDragon changes the owning player's race and
 * element before recording the owner. The remove methods delete entries and mark the storage dirty
 * so the change is written out.
 */
package io.github.fentato.trorigins.storage.trueDragon;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.DragonElementUtils;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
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

public class TrueDragonStorage extends Storage implements ITrueDragon {
    private static final Logger log = LogManager.getLogger(TrueDragonStorage.class);
    /**
     * Stays null until init has run and the world-storage registration event has fired, so getKey
     * returns null before that.
     */
    private static StorageKey<TrueDragonStorage> key = null;

    /**
     * Keyed by element, so each element has at most one owner, while one player UUID may be stored
     * under several elements.
     */
    private final Map<DragonElement, UUID> trueDragonMap = new HashMap<>();

    public static void init() {
        StorageEvents.REGISTER_WORLD_STORAGE.register(registry -> {
            // Only the overworld holds the true dragon registry
            key = registry.register(ResourceLocation.fromNamespaceAndPath("trorigins", "true_dragon_storage"),
                    TrueDragonStorage.class, levelObj -> {
                        // The attach predicate receives the holder object; anything that is not a
                        // Level is rejected.
                        if (levelObj instanceof Level level) {
                            return level.dimension() == Level.OVERWORLD;
                        }
                        return false;
                    },
                    TrueDragonStorage::new);
        });
    }

    protected TrueDragonStorage(StorageHolder holder) {
        super(holder);
    }



    /**
     * The cast is valid only because this storage is attached only to the overworld Level.
     */
    protected Level getOwner() {
        return (Level) holder;
    }

    @Override
    public void save(CompoundTag tag) {
        // Each map entry becomes one compound holding the element's numeric id and the owner UUID,
        // in HashMap iteration order.
        ListTag trueDragonList = new ListTag();

        trueDragonMap.forEach((element, ownerUUID) -> {
            CompoundTag entry = new CompoundTag();
            entry.putInt("trueDragonId", element.getId());
            entry.putUUID("owner", ownerUUID);
            trueDragonList.add(entry);
        });

        tag.put("entries", trueDragonList);
    }

    @Override
    public void load(CompoundTag tag) {
        // A tag without "entries" leaves the map as it is; loaded entries are added to, not
        // swapped for, any existing ones.
        if (tag.contains("entries")) {
            // Only compound entries are read.
            ListTag trueDragonList = tag.getList("entries", Tag.TAG_COMPOUND);

            trueDragonList.forEach(e -> {
                CompoundTag entry = (CompoundTag) e;
                UUID ownerUUID = entry.getUUID("owner");
                int trueDragonId = entry.getInt("trueDragonId");

                // The saved id is resolved through DragonElement.byId; a later entry with the same
                // id replaces an earlier one.
                trueDragonMap.put(DragonElement.byId(trueDragonId), ownerUUID);
            });
        }
    }





    @Override
    public void addTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server) {

        ServerPlayer player =  server.getPlayerList().getPlayer(ownerUUID);
        Races races  = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = races.getRace();
        // True only when a race is present and is the very registered TRUE_DRAGON race instance,
        // compared by identity.
        boolean alreadyTrueDragon = optional.isPresent() && optional.get().getRace() == OriginsRaces.TRUE_DRAGON.get();

        // The race is reset first so the element, skills and race set below are applied over a
        // clean state, unless the player already has this race (its onRaceSet calls here).
        if (!alreadyTrueDragon)
            PrimordialStorage.resetRace(player);

        // When this returns null, the element, skill and intrinsic steps are skipped, but the race
        // change and ownership record below still happen.
        IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(player);

        if (dragonElement != null) {
            dragonElement.setElement(element);
            dragonElement.markDirty();
            DragonElementUtils.grantSkillsAndResistance(player, element);
            DragonElementUtils.setAllSkillsAsIntrinsic(player);
        }

        // Skipped only when the player is already a true dragon.
        if(!alreadyTrueDragon){
            ReincarnationMenu.setRace(player, OriginsRaces.TRUE_DRAGON.get(), true, false);
        }


        // put replaces any earlier owner of this element without touching that player's race.
        trueDragonMap.put(element, ownerUUID);
        this.markDirty();
    }


    @Override
    public boolean isTrueDragon(DragonElement element) {
        // Checks only whether the key is present, not whether the owner is online.
        return trueDragonMap.containsKey(element);
    }

    @Override
    public UUID getOwner(DragonElement element) {
        // Returns null when no one owns the element.
        return trueDragonMap.get(element);
    }

    @Override
    public void removeTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server) {
        // getPlayer yields null when the owner is not online on this server.
        ServerPlayer player = server.getPlayerList().getPlayer(ownerUUID);
        // Only an online owner's race can be reset here; the named element is freed either
        // way.
        if (player != null) {
            ResetScrollItem.resetRace(player);
        }
        // Delegates so the entry removal and markDirty share one path.
        remove(element);
    }

    @Override
    public void remove(DragonElement element) {
        trueDragonMap.remove(element);
        this.markDirty();
    }

    @Override
    public void removeOwner(UUID ownerUUID){
        // Removes every element held by this UUID; Objects.equals lets a null owner match null
        // values, and the storage is marked dirty even when nothing matched.
        trueDragonMap.entrySet().removeIf(entry -> Objects.equals(ownerUUID, entry.getValue()));
        this.markDirty();
    }

    public static StorageKey<TrueDragonStorage> getKey() {
        return key;
    }

    @Override
    public Map<DragonElement, UUID> getTrueDragonMap() {
        // Returns the live map, so changes made through it bypass markDirty.
        return trueDragonMap;
    }



}
