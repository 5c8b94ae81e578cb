// Stand-in for ManasCore's SkillAPI.
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.skill.impl.SkillStorage;

import net.minecraft.world.entity.LivingEntity;

public final class SkillAPI {
    public static Skills getSkillsFrom(LivingEntity entity) { return entity.manasCore$getStorage(SkillStorage.getKey()); }
}
