// Stand-in for Tensura's TensuraSkill: a ManasCore skill whose instances carry learning points.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

public class TensuraSkill extends ManasSkill {
    @Override
    public ManasSkillInstance createDefaultInstance() { return new TensuraSkillInstance(this); }
}
