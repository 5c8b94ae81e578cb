// Stand-in for Tensura's Absorb and Dissolve skill: only the slime-core boost reset that a race reset calls.
package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class AbsorbDissolveSkill {
    public static final ResourceLocation SLIME_CORE_BOOST = ResourceLocation.fromNamespaceAndPath("tensura", "slime_core_boost");

    public static void resetSlimeCoreBoost(Player player) { player.getAttribute(TensuraAttributes.MAX_MAGICULE).removeModifier(SLIME_CORE_BOOST); }
}
