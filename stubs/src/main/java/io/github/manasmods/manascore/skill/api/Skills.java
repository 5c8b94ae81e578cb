// Stand-in for ManasCore's Skills: the skill storage of an entity.
package io.github.manasmods.manascore.skill.api;

import java.util.Collection;
import java.util.Optional;

public interface Skills {
    Collection<ManasSkillInstance> getLearnedSkills();

    Optional<ManasSkillInstance> getSkill(ManasSkill skill);

    boolean learnSkill(ManasSkill skill);

    boolean learnSkill(ManasSkillInstance instance);

    void forgetSkill(ManasSkill skill);

    void markDirty();
}
