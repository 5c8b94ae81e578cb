// Stand-in for ManasCore's race storage: the race of every living entity, with the race change steps.
package io.github.manasmods.manascore.race.impl;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class RaceStorage extends Storage implements Races {
    private static StorageKey<RaceStorage> key;
    @Nullable
    private ManasRaceInstance race;

    private RaceStorage(LivingEntity holder) { super(holder); }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(ResourceLocation.parse("manascore:race_storage"),
            RaceStorage.class, LivingEntity.class::isInstance, holder -> new RaceStorage((LivingEntity) holder)));
    }

    public static StorageKey<RaceStorage> getKey() { return key; }

    private LivingEntity owner() { return (LivingEntity) holder; }

    @Override public Optional<ManasRaceInstance> getRace() { return Optional.ofNullable(race); }

    /** Swaps the race's attribute modifiers, learns its intrinsic skills and calls its onRaceSet. */
    @Override
    public boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn, @Nullable Component message) {
        LivingEntity entity = owner();
        if (RaceEvents.SET_RACE.invoker().set(race, entity, instance, evolution, teleportToSpawn, Changeable.of(message)).isFalse()) return false;
        if (race != null) race.getRace().removeAttributeModifiers(entity);
        race = instance;
        instance.getRace().applyAttributeModifiers(entity);
        for (ManasSkill skill : instance.getRace().getIntrinsicSkills(instance, entity)) {
            instance.addIntrinsicSkill(skill);
            SkillAPI.getSkillsFrom(entity).learnSkill(skill);
        }
        markDirty();
        instance.getRace().onRaceSet(instance, entity);
        return true;
    }

    @Override
    public void clearRace() {
        if (race != null) race.getRace().removeAttributeModifiers(owner());
        race = null;
        markDirty();
    }

    @Override
    public void save(CompoundTag data) { if (race != null) data.put("race", race.toNBT()); }

    @Override
    public void load(CompoundTag data) {
        if (data.contains("race")) {
            race = ManasRaceInstance.fromNBT(data.getCompound("race"));
            race.getRace().applyAttributeModifiers(owner());
        }
    }
}
