// Stand-in for Tensura's skill registration helper, also used by the Mysticism stand-in.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.resources.ResourceLocation;

public final class TensuraSkills {
    public static RegistrySupplier<Skill> skill(String namespace, String name, Skill.SkillType type) {
        return SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath(namespace, name), () -> new Skill(type));
    }
}
