// Stand-in for Tensura's intrinsic skills.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.ability.skill.Skill;

public final class IntrinsicSkills {
    public static final RegistrySupplier<Skill> DIVINE_KI_RELEASE = TensuraSkills.skill("tensura", "divine_ki_release", Skill.SkillType.INTRINSIC);
    public static final RegistrySupplier<Skill> DRAGON_EAR = TensuraSkills.skill("tensura", "dragon_ear", Skill.SkillType.INTRINSIC);
    public static final RegistrySupplier<Skill> DRAGON_EYE = TensuraSkills.skill("tensura", "dragon_eye", Skill.SkillType.INTRINSIC);
    public static final RegistrySupplier<Skill> DRAGON_SKIN = TensuraSkills.skill("tensura", "dragon_skin", Skill.SkillType.INTRINSIC);
    public static final RegistrySupplier<Skill> EYE_OF_TRUTH = TensuraSkills.skill("tensura", "eye_of_truth", Skill.SkillType.INTRINSIC);
    public static final RegistrySupplier<Skill> LIGHT_TRANSFORM = TensuraSkills.skill("tensura", "light_transform", Skill.SkillType.INTRINSIC);
    public static final RegistrySupplier<Skill> POSSESSION = TensuraSkills.skill("tensura", "possession", Skill.SkillType.INTRINSIC);
    public static final RegistrySupplier<Skill> UNPREDICTABILITY = TensuraSkills.skill("tensura", "unpredictability", Skill.SkillType.INTRINSIC);
}
