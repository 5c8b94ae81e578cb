/*
 * Defines an extra-type skill that can only be toggled, never slotted. While it is on, the entity
 * gains one point of the law degradation attribute. Turning it on adds a permanent modifier keyed
 * by LAW_MANIPULATION, and turning it off removes the modifier by that same key, so the two
 * callbacks stay paired through the shared id. The icon points to a texture in the tensura
 * namespace.
 */
package io.github.fentato.trorigins.ability.extra;

import io.github.fentato.trorigins.Origins;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class AdministrativeAuthoritySkill extends Skill {
    /**
     * Modifier id shared by onToggleOn and onToggleOff; if the two used different ids, the bonus
     * could never be taken away.
     */
    public static final ResourceLocation LAW_MANIPULATION =
            ResourceLocation.fromNamespaceAndPath(Origins.MOD_ID, "law_manipulation");

    public AdministrativeAuthoritySkill() {
        super(SkillType.EXTRA);
    }

    @Nullable
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("tensura", "textures/skill/extra/law_manipulation.png");
    }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity livingEntity) {
        // Any mastery of zero or more passes, so toggling is open from the start.
        return instance.getMastery() >= 0.0;
    }

    public boolean canBeSlotted(ManasSkillInstance instance, LivingEntity entity, int mode) {
        // Returns false for every mode, so the skill is used through toggling alone.
        return false;
    }

    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        AttributeHelper.addPermanentAttribute(entity, TensuraAttributes.LAW_DEGRADATION, LAW_MANIPULATION, 1.0, AttributeModifier.Operation.ADD_VALUE);
    }

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        AttributeHelper.removeAttribute(entity, TensuraAttributes.LAW_DEGRADATION, LAW_MANIPULATION);
    }
}
