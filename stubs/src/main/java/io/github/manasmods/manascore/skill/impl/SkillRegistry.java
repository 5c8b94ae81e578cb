// Stand-in for ManasCore's skill registry.
package io.github.manasmods.manascore.skill.impl;

import dev.architectury.registry.registries.Registrar;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class SkillRegistry {
    public static final ResourceKey<Registry<ManasSkill>> KEY = ResourceKey.createRegistryKey(ResourceLocation.parse("manascore:skill"));
    public static final Registrar<ManasSkill> SKILLS = new Registrar<>(BuiltInRegistries.get(KEY));
}
