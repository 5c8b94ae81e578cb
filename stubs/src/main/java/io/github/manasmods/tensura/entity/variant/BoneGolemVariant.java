// Stand-in for Tensura's bone golem variants: only the race-reset clean-up.
package io.github.manasmods.tensura.entity.variant;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public final class BoneGolemVariant {
    public static final ResourceLocation BONE_GOLEM = ResourceLocation.fromNamespaceAndPath("tensura", "bone_golem");

    public static void removeBoneGolemFromRace(Player player, ManasRaceInstance race) { player.getAttribute(Attributes.MAX_HEALTH).removeModifier(BONE_GOLEM); }
}
