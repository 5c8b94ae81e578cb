// Stand-in for Minecraft's LivingEntity: attributes, effects, health, with the hooks ManasCore and Tensura add by mixin.
package net.minecraft.world.entity;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health = 20;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    /** The stand-in syncs nothing, and its world save holds the storages, not the entities. */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) { }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) { }

    public AttributeMap getAttributes() { return attributes; }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }

    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }

    /**
     * An effect that is already active is refused and the old instance kept, where Minecraft
     * instead tries to update the existing instance and returns true if it changed.
     */
    public boolean addEffect(MobEffectInstance instance) {
        if (activeEffects.containsKey(instance.getEffect())) return false;
        activeEffects.put(instance.getEffect(), instance);
        instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null && effect.value() instanceof TensuraMobEffect tensura) tensura.onAttributeRemoved(this, removed);
        return removed != null;
    }

    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    public float getHealth() { return health; }

    /**
     * Stores any value, where Minecraft clamps health between zero and the max health.
     */
    public void setHealth(float health) { this.health = health; }

    /** Applies a hit after the skill damage listeners changed its amount; returns the amount taken. */
    public float hurt(DamageSource source, float amount) {
        Changeable<Float> changed = Changeable.of(amount);
        SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.invoker().calculate(SkillAPI.getSkillsFrom(this), this, source, changed);
        // Skips armor and invulnerability and never calls die, which Minecraft's hurt does on a
        // lethal hit.
        health -= changed.get();
        return changed.get();
    }

    public void die(DamageSource source) {
        if (!EntityEvents.DEATH_EVENT_NORMAL.invoker().die(this, source).isFalse()) health = 0;
    }

    public void tick() { EntityEvents.LIVING_POST_TICK.invoker().tick(this); }
}
