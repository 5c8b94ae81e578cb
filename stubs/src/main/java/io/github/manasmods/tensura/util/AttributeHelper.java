// Stand-in for Tensura's AttributeHelper: permanent modifiers by id.
package io.github.manasmods.tensura.util;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public final class AttributeHelper {
    public static void addPermanentAttribute(LivingEntity entity, Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        entity.getAttribute(attribute).addOrReplacePermanentModifier(new AttributeModifier(id, amount, operation));
    }

    public static void removeAttribute(LivingEntity entity, Holder<Attribute> attribute, ResourceLocation id) { entity.getAttribute(attribute).removeModifier(id); }
}
