// Stand-in for ManasCore's skill tag data provider.
package io.github.manasmods.manascore.skill.impl.data;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;

public abstract class SkillTagProvider extends TagsProvider<ManasSkill> {
    protected SkillTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, SkillRegistry.KEY, lookupProvider, SkillRegistry.SKILLS::getId);
    }
}
