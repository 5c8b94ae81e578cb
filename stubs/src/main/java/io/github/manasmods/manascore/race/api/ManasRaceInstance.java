// Stand-in for ManasCore's ManasRaceInstance: an entity's race with the skills it holds as intrinsic.
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

public class ManasRaceInstance {
    private final ManasRace race;
    private final List<ManasSkill> intrinsicSkills = new ArrayList<>();
    private boolean dirty;

    public ManasRaceInstance(ManasRace race) { this.race = race; }

    public ManasRace getRace() { return race; }

    public void addIntrinsicSkill(ManasSkill skill) { if (!intrinsicSkills.contains(skill)) intrinsicSkills.add(skill); }

    public List<ManasSkill> getIntrinsicSkills() { return intrinsicSkills; }

    /**
     * Unlike ManasCore, where this flag is read back so the change gets synced, this stub only
     * sets a field that nothing reads, so marking the race dirty has no further effect.
     */
    public void markDirty() { dirty = true; }

    public CompoundTag toNBT() {
        CompoundTag tag = new CompoundTag();
        tag.putString("race", race.getRegistryName().toString());
        ListTag skills = new ListTag();
        intrinsicSkills.forEach(s -> {
            CompoundTag entry = new CompoundTag();
            entry.putString("skill", s.getRegistryName().toString());
            skills.add(entry);
        });
        tag.put("intrinsic", skills);
        return tag;
    }

    public static ManasRaceInstance fromNBT(CompoundTag tag) {
        ManasRaceInstance instance = RaceRegistry.RACES.get(ResourceLocation.parse(tag.getString("race"))).createDefaultInstance();
        tag.getList("intrinsic", 10).forEach(e -> instance.addIntrinsicSkill(SkillRegistry.SKILLS.get(ResourceLocation.parse(((CompoundTag) e).getString("skill")))));
        return instance;
    }
}
