// Stand-in for Tensura's Cook skill: only the cooked-health reset that a race reset calls.
package io.github.manasmods.tensura.ability.skill.unique;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class CookSkill {
    public static final ResourceLocation COOKED_HP = ResourceLocation.fromNamespaceAndPath("tensura", "cooked_hp");

    public static void removeCookedHP(Player player) { player.getAttribute(Attributes.MAX_HEALTH).removeModifier(COOKED_HP); }
}
