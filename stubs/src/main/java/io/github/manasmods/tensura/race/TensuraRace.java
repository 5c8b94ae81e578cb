// Stand-in for Tensura's TensuraRace: a race with a config, an alignment, evolution requirements and rewards.
package io.github.manasmods.tensura.race;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

import org.jetbrains.annotations.Nullable;

public class TensuraRace extends ManasRace {
    public static final ResourceLocation DEFAULT_RACE_ID = ResourceLocation.fromNamespaceAndPath("tensura", "race");
    private static final RaceConfig.Default DEFAULT_CONFIG = new RaceConfig.Default();

    public TensuraRace(Difficulty difficulty) { super(difficulty); }

    public RaceConfig.Default getDefaultConfig() { return DEFAULT_CONFIG; }

    public Alignment getAlignment() { return Alignment.NEUTRAL; }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) { return null; }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) { return Map.of(); }

    public double getMinBaseAura() { return getDefaultConfig().getMinAura(); }

    public double getMinBaseMagicule() { return getDefaultConfig().getMinMagicule(); }

    /** Raises max aura and magicule to this race's minimum. */
    public void triggerEvolutionRewards(ManasRaceInstance instance, LivingEntity entity) {
        raise(entity, TensuraAttributes.MAX_AURA, getMinBaseAura());
        raise(entity, TensuraAttributes.MAX_MAGICULE, getMinBaseMagicule());
    }

    private static void raise(LivingEntity entity, Holder<Attribute> attribute, double min) {
        AttributeInstance instance = entity.getAttribute(attribute);
        if (instance.getBaseValue() < min) instance.setBaseValue(min);
    }
}
