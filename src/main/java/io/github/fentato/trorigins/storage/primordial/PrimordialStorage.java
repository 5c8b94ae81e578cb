/*
 * World-level registry of which player owns each demon color, kept only on the overworld and saved
 * as a list of color-id and owner-UUID pairs. addPrimordial clears the player's old race through
 * resetRace, writes the color and magicule cap into the player's demon color storage, sets the
 * primordial arch daemon race and records the claim. resetRace is also called by
 * OriginAngelStorage before it grants an angel race. removePrimordial resets an online owner
 * through ResetScrollItem and frees the color; remove and removeOwner only edit the map.
 */
package io.github.fentato.trorigins.storage.primordial;

import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.intrinsic.AbsorbDissolveSkill;
import io.github.manasmods.tensura.ability.skill.unique.CookSkill;
import io.github.manasmods.tensura.entity.variant.BoneGolemVariant;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.HashMap;
import java.util.Iterator;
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PrimordialStorage extends Storage implements IPrimordial {
    private static final Logger log = LogManager.getLogger(PrimordialStorage.class);
    private static StorageKey<PrimordialStorage> key = null;
    /**
     * Each color has one owner; one UUID can sit under several colors.
     */
    private final Map<DemonColor, UUID> primordialMap = new HashMap<>();
    public static void init(){
        StorageEvents.REGISTER_WORLD_STORAGE.register((registry) -> {
            // Only a Level in the overworld dimension receives this storage; other holders are
            // refused.
            key = registry.register(ResourceLocation.fromNamespaceAndPath("trorigins","primordial_storage"), PrimordialStorage.class, levelObj -> {
                if (levelObj instanceof Level level){
                    return level.dimension() == Level.OVERWORLD;
                }
                return false;
            }, PrimordialStorage::new);
        });
    }

    protected PrimordialStorage(StorageHolder holder) {
        super(holder);
    }

    protected Level getOwner() {
        // The predicate only admits Level holders, which keeps this cast valid.
        return (Level) this.holder;
    }

    @Override
    public void save(CompoundTag tag) {
        ListTag primordialList = new ListTag();
        // Entries follow HashMap order, which is unspecified.
        primordialMap.forEach((color, ownerUUID) -> {
            CompoundTag entry = new CompoundTag();
            entry.putInt("primordialId", color.getId());
            entry.putUUID("owner", ownerUUID);
            primordialList.add(entry);
        });
        tag.put("entries", primordialList);
    }

    @Override
    public void load(CompoundTag tag) {
        if (tag.contains("entries")) {
            // Only compound entries are read. The map is not cleared first, and a repeated id
            // keeps the last owner read.
            ListTag primordialList = tag.getList("entries", Tag.TAG_COMPOUND);
            primordialList.forEach(e -> {
                CompoundTag entry = (CompoundTag) e;
                UUID ownerUUID = entry.getUUID("owner");
                int primordialId = entry.getInt("primordialId");
                // byId wraps the id, so 10 loads as VIOLET (10 % 7 = 3).
                primordialMap.put(DemonColor.byId(primordialId), ownerUUID);
            });
        }
    }

    @Override
    public void addPrimordial(DemonColor color, UUID ownerUUID, MinecraftServer server) {
        // Looks up the owner among online players.
        ServerPlayer player = server.getPlayerList().getPlayer(ownerUUID);
        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = races.getRace();
        // An identity check against the registered race object decides whether the reset and race
        // change are skipped.
        boolean alreadyPrimordial = optional.isPresent() && optional.get().getRace() == OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get();
        // The reset runs first and strips the previous race's skills and modifiers, unless the
        // player already has this race (its onRaceSet calls here). The color, cap and race are then
        // applied.
        if (!alreadyPrimordial)
            resetRace(player);
        IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(player);
        if (colorStorage != null) {
            colorStorage.setColor(color);
            // Every demon color gets the same stored cap of 140000.
            colorStorage.setNormalMaxMagicules(140000);
            colorStorage.markDirty();
        }

        // The race is set unless the player already has it; a player with none receives it too.
        if (!alreadyPrimordial) {
            ReincarnationMenu.setRace(player,OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get(),true,false);
        }

        // Replaces a previous owner of this color without touching that player.
        this.primordialMap.put(color, ownerUUID);
        this.markDirty();
    }


    @Override
    public boolean isPrimordial(DemonColor color) {
        return this.primordialMap.containsKey(color);
    }

    /**
     * Strips race-bound state from a player in a fixed order: race-tied skills, then per-player
     * Tensura data, then attribute modifiers and leftover abilities, ending with a sync. The skill
     * pass runs only when the player has a race; everything from removeCookedHP on runs either
     * way.
     */
    public static void resetRace(ServerPlayer player) {
        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = races.getRace();
        if (optional.isPresent()) {
            // Done while the old race instance is still at hand, since it is passed in.
            BoneGolemVariant.removeBoneGolemFromRace(player, optional.get());
            Skills storage = SkillAPI.getSkillsFrom(player);
            // Removal goes through this iterator so entries can be dropped mid-loop.
            Iterator<ManasSkillInstance> skillIterator = storage.getLearnedSkills().iterator();

            while(skillIterator.hasNext()) {
                ManasSkillInstance instance = skillIterator.next();
                if (instance instanceof TensuraSkillInstance skillInstance) {
                    // A skill goes only if the reset-scroll rule marks it for removal and the
                    // REMOVE_SKILL event result is not false; it then gets onForgetSkill, is
                    // marked dirty and is taken out.
                    if (ResetScrollItem.shouldRaceResetRemove(player, skillInstance) && !SkillEvents.REMOVE_SKILL.invoker().removeSkill(skillInstance, player, Changeable.of(null)).isFalse()) {
                        skillInstance.onForgetSkill(player);
                        skillInstance.markDirty();
                        skillIterator.remove();
                    }
                }
            }

            // Marked once after the loop, whether or not any skill was removed.
            storage.markDirty();
        }

        CookSkill.removeCookedHP(player);
        TensuraStorages.resetPlayerData(player);
        TensuraStorages.resetExistence(player);
        TensuraStorages.resetEffect(player);
        TensuraStorages.resetSpirit(player);
        // Runs after the skill loop and resetExistence, so only a Chosen One skill that survived
        // the loop restores the blessed flag, and no later reset in this method overwrites it.
        if (SkillUtils.hasSkill(player, UniqueSkills.CHOSEN_ONE.get())) {
            IExistence existence = TensuraStorages.getExistenceFrom(player);
            existence.setBlessed(true);
            existence.markDirty();
        }

        EnergyHelper.removeSpiritualEPLimit(player);
        AbsorbDissolveSkill.resetSlimeCoreBoost(player);
        // Walks every attribute instance the player holds and removes the modifier carrying the
        // default race id from each.
        Iterator<AttributeInstance> attributeIterator = player.getAttributes().attributes.values().iterator();

        while(attributeIterator.hasNext()) {
            AttributeInstance attribute = attributeIterator.next();
            attribute.removeModifier(TensuraRace.DEFAULT_RACE_ID);
        }

        ReincarnationMenu.grantLearningResistance(player);
        ResetScrollItem.resetFlight(player);
        ResetScrollItem.resetWarpPoints(player);
        ResetScrollItem.resetLiquidCapacity(player);
        // Last step, so the synced state reflects all resets above.
        player.manasCore$sync(player);
    }

    @Override
    public UUID getOwner(DemonColor color) {
        return this.primordialMap.get(color);
    }

    @Override
    public void removePrimordial(DemonColor color, UUID ownerUUID, MinecraftServer server) {
        // Only an online owner's race can be reset here; the named color is freed either way.
        ServerPlayer player = server.getPlayerList().getPlayer(ownerUUID);
        if (player != null) {
            // Uses ResetScrollItem.resetRace, not this class's resetRace.
            ResetScrollItem.resetRace(player);
        }
        // Frees the color even when ownerUUID is not its current owner.
        remove(color);
    }

    @Override
    public void remove(DemonColor color) {
        this.primordialMap.remove(color);
        this.markDirty();
    }

    @Override
    public void removeOwner(UUID ownerUUID) {
        // Removes every color held by this UUID; markDirty runs even if none matched.
        this.primordialMap.entrySet().removeIf((entry) -> Objects.equals(ownerUUID, entry.getValue()));
        this.markDirty();
    }

    public static StorageKey<PrimordialStorage> getKey() {
        return key;
    }
    @Override
    public Map<DemonColor, UUID> getPrimordialMap() {
        // The live map is returned, so changes made through it bypass markDirty.
        return this.primordialMap;
    }
}
