// Stand-in for Tensura's EnergyHelper.
package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class EnergyHelper {
    public static final ResourceLocation SPIRITUAL_EP_LIMIT = ResourceLocation.fromNamespaceAndPath("tensura", "spiritual_ep_limit");

    public static double getMaxMagicule(LivingEntity entity) { return entity.getAttributeValue(TensuraAttributes.MAX_MAGICULE); }

    public static void removeSpiritualEPLimit(Player player) {
        player.getAttribute(TensuraAttributes.MAX_MAGICULE).removeModifier(SPIRITUAL_EP_LIMIT);
        player.getAttribute(TensuraAttributes.MAX_AURA).removeModifier(SPIRITUAL_EP_LIMIT);
    }
}
