/*
 * Builds skill tag data by placing the administrative authority skill and the five dragon factor
 * skills into Tensura's NO_PLUNDERING tag. The superclass takes the output and lookup it is
 * constructed with.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import io.github.fentato.trorigins.registry.skill.DragonFactorSkills;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.skill.impl.data.SkillTagProvider;
import io.github.manasmods.tensura.data.TensuraSkillTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

public class OriginsSkillTagProvider extends SkillTagProvider {
    public OriginsSkillTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider lookupProvider) {
        // ADMINISTRATIVE_AUTHORITY is also an intrinsic skill of OriginArchAngelRace. A new dragon
        // factor skill stays out of this tag unless it is added here too.
        this.tag(TensuraSkillTags.NO_PLUNDERING)
                .add(ExtraOriginsSkills.ADMINISTRATIVE_AUTHORITY.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_ABYSS.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_EARTH.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_FROST.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_SCORCH.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_STORM.get())
        ;
    }
}
