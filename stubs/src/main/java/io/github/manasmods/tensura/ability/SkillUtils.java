// Stand-in for Tensura's SkillUtils: skill checks, and which dimensions are spiritual worlds.
package io.github.manasmods.tensura.ability;

import io.github.Memoires.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class SkillUtils {
    private static final Set<ResourceKey<Level>> SPIRITUAL_WORLDS = Set.of(MysticismDimensions.ELEMENTAL_REALM);

    public static boolean hasSkill(LivingEntity entity, ManasSkill skill) { return SkillAPI.getSkillsFrom(entity).getSkill(skill).isPresent(); }

    public static boolean inSpiritualWorld(ResourceKey<Level> dimension) { return SPIRITUAL_WORLDS.contains(dimension); }
}
