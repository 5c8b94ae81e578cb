// Stand-in for ManasCore's ManasRace: a race with attribute modifiers, intrinsic skills and evolutions.
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class ManasRace {
    private final Difficulty difficulty;
    private final Map<Holder<Attribute>, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ManasRace(Difficulty difficulty) { this.difficulty = difficulty; }

    public ManasRaceInstance createDefaultInstance() { return new ManasRaceInstance(this); }

    public ResourceLocation getRegistryName() { return RaceRegistry.RACES.getId(this); }

    public MutableComponent getName() {
        ResourceLocation id = getRegistryName();
        return Component.translatable(id.getNamespace() + ".race." + id.getPath().replace('/', '.'));
    }

    /** One modifier per attribute: a later one for the same attribute replaces the earlier. */
    public void addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(id, amount, operation));
    }

    public void applyAttributeModifiers(LivingEntity entity) {
        modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).addOrReplacePermanentModifier(modifier));
    }

    public void removeAttributeModifiers(LivingEntity entity) {
        modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).removeModifier(modifier.id()));
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) { return List.of(); }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) { return List.of(); }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) { return List.of(); }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) { return null; }

    public void onRaceSet(ManasRaceInstance instance, LivingEntity entity) {
    }

    public void onActivateAbility(ManasRaceInstance instance, LivingEntity entity) {
    }

    public enum Difficulty {
        EASY, INTERMEDIATE, HARD, EXTREME
    }
}
