// Stand-in for ManasCore's skill storage: the skills every living entity learned.
package io.github.manasmods.manascore.skill.impl;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SkillStorage extends Storage implements Skills {
    private static StorageKey<SkillStorage> key;
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();

    private SkillStorage(LivingEntity holder) { super(holder); }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(ResourceLocation.parse("manascore:skill_storage"),
            SkillStorage.class, LivingEntity.class::isInstance, holder -> new SkillStorage((LivingEntity) holder)));
    }

    public static StorageKey<SkillStorage> getKey() { return key; }

    /** The live collection: removing through its iterator forgets the skill. */
    @Override public Collection<ManasSkillInstance> getLearnedSkills() { return skills.values(); }

    @Override public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return Optional.ofNullable(skills.get(skill)); }

    @Override public boolean learnSkill(ManasSkill skill) { return learnSkill(skill.createDefaultInstance()); }

    @Override
    public boolean learnSkill(ManasSkillInstance instance) {
        if (skills.containsKey(instance.getSkill())) return false;
        skills.put(instance.getSkill(), instance);
        markDirty();
        return true;
    }

    @Override
    public void forgetSkill(ManasSkill skill) {
        ManasSkillInstance removed = skills.remove(skill);
        if (removed != null) {
            removed.onForgetSkill((LivingEntity) holder);
            markDirty();
        }
    }

    @Override
    public void save(CompoundTag data) {
        ListTag list = new ListTag();
        skills.values().forEach(i -> list.add(i.toNBT()));
        data.put("skills", list);
    }

    @Override
    public void load(CompoundTag data) {
        skills.clear();
        data.getList("skills", 10).forEach(e -> {
            ManasSkillInstance instance = ManasSkillInstance.fromNBT((CompoundTag) e);
            skills.put(instance.getSkill(), instance);
        });
    }
}
