/*
 * Defines the fallen form of the origin arch angel: a majin-aligned race that respawns in the
 * overworld on stone, evolves only into FALLEN_CHERUB_OF_ORIGIN and comes only from
 * ORIGIN_ARCH_ANGEL. Its triggerEvolutionRewards raises the entity's base aura and magicule to
 * this race's minimums and removes the possession and light transform skills. It also moves an
 * already known Magisteel Body onto the race instance as an intrinsic skill.
 * ArchFallenOfOriginRace and FallenCherubOfOriginRace extend this class and inherit those rewards
 * unchanged.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen_angel;

import com.mojang.datafixers.util.Pair;

import io.github.Memoires.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class FallenOriginArchAngelRace extends OriginArchAngelRace {

    public static final OriginAngelConfig.FallenOriginArchAngel CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenOriginArchAngel;

    public FallenOriginArchAngelRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    /**
     * Fixes the respawn to the overworld, paired with the default stone block state, no matter
     * which instance or owner is passed in.
     */
    @Override
    public Pair<ResourceKey<Level>, BlockState> getRespawnDimension(ManasRaceInstance instance, LivingEntity owner) {
        return Pair.of(Level.OVERWORLD, Blocks.STONE.defaultBlockState());
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get());
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(OriginsRaces.ORIGIN_ARCH_ANGEL.get());
    }

    /**
     * The body is empty with no super call, so the OriginArchAngelRace race-set behaviour does not
     * run for this race or for the subclasses that inherit this override.
     */
    @Override
    public void onRaceSet(ManasRaceInstance instance, LivingEntity living) {}


    /**
     * The minimum is only ever raised, never lowered. With a minimum base aura of 5000, a base of
     * 1000 becomes 5000 while a base of 8000 is left alone, and the same holds for magicule. An
     * attribute the entity lacks comes back null and is skipped.
     */
    public void triggerEvolutionRewards(ManasRaceInstance instance, LivingEntity entity) {
        AttributeInstance instancedAttribute = entity.getAttribute(TensuraAttributes.MAX_AURA);
        if(instancedAttribute != null && instancedAttribute.getBaseValue() < this.getMinBaseAura())
            instancedAttribute.setBaseValue(this.getMinBaseAura());
        instancedAttribute = entity.getAttribute(TensuraAttributes.MAX_MAGICULE);
        if(instancedAttribute != null && instancedAttribute.getBaseValue() < this.getMinBaseMagicule())
            instancedAttribute.setBaseValue(this.getMinBaseMagicule());

        // Both skills are forgotten with no check that the entity actually has them.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.POSSESSION.get());
        list.add(IntrinsicSkills.LIGHT_TRANSFORM.get());
        list.forEach(skill -> SkillAPI.getSkillsFrom(entity).forgetSkill(skill));

        // Re-learn Magisteel Body as an intrinsic skill of this race
        if(SkillUtils.hasSkill(entity, IntrinsicMysticismSkills.MAGISTEEL_BODY.get())) {
            // Forgetting first and learning again after addIntrinsicSkill leaves the entity with
            // the skill once more, now also recorded on this race instance.
            SkillAPI.getSkillsFrom(entity).forgetSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            instance.addIntrinsicSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            SkillHelper.learnSkill(entity, IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
        }
    }
}
