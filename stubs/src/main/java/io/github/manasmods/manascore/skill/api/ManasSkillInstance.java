// Stand-in for ManasCore's ManasSkillInstance: a learned skill with its mastery, toggle and data tag.
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private double mastery;
    private boolean toggled;
    private CompoundTag tag;
    private boolean dirty;

    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }

    public ManasSkill getSkill() { return skill; }

    public double getMastery() { return mastery; }

    public void setMastery(double mastery) { this.mastery = mastery; }

    /** One mastery gain: SKILL_MASTERY listeners may change it before it is added. */
    public void addMasteryPoint(LivingEntity entity, double gain) {
        Changeable<Double> changed = Changeable.of(gain);
        if (SkillEvents.SKILL_MASTERY.invoker().mastery(this, entity, changed).isFalse()) return;
        mastery += changed.get();
        markDirty();
    }

    public boolean isToggled() { return toggled; }

    /** Toggles the skill when it can be toggled, calling its on/off hook. */
    public boolean toggle(LivingEntity entity) {
        if (!skill.canBeToggled(this, entity)) return false;
        toggled = !toggled;
        if (toggled) skill.onToggleOn(this, entity); else skill.onToggleOff(this, entity);
        markDirty();
        return true;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public boolean is(TagKey<ManasSkill> tagKey) { return tagKey.contains(skill.getRegistryName()); }

    public void onForgetSkill(LivingEntity entity) { skill.onForgetSkill(this, entity); }

    /**
     * Unlike ManasCore, where the storage checks this flag to sync and save the changed instance,
     * this stub only sets a field that nothing reads, so mastery, toggle and tag changes trigger
     * no sync.
     */
    public void markDirty() { dirty = true; }

    public CompoundTag toNBT() {
        CompoundTag out = new CompoundTag();
        out.putString("skill", skill.getRegistryName().toString());
        out.putDouble("mastery", mastery);
        out.putBoolean("toggled", toggled);
        if (tag != null) out.put("tag", tag);
        return out;
    }

    public static ManasSkillInstance fromNBT(CompoundTag data) {
        ManasSkillInstance instance = SkillRegistry.SKILLS.get(ResourceLocation.parse(data.getString("skill"))).createDefaultInstance();
        instance.mastery = data.getDouble("mastery");
        instance.toggled = data.getBoolean("toggled");
        if (data.contains("tag")) instance.tag = data.getCompound("tag");
        return instance;
    }
}
