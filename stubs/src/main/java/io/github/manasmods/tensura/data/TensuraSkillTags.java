// Stand-in for Tensura's skill tags.
package io.github.manasmods.tensura.data;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class TensuraSkillTags {
    public static final TagKey<ManasSkill> MAGIC = tag("magic");
    public static final TagKey<ManasSkill> NO_PLUNDERING = tag("no_plundering");

    private static TagKey<ManasSkill> tag(String name) { return TagKey.create(SkillRegistry.KEY, ResourceLocation.fromNamespaceAndPath("tensura", name)); }
}
