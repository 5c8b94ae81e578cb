// Stand-in for Minecraft's DamageScaling: when a damage type's hits scale with the difficulty, under the file's names.
package net.minecraft.world.damagesource;

import com.google.gson.annotations.SerializedName;

public enum DamageScaling {
    @SerializedName("when_caused_by_living_non_player") WHEN_CAUSED_BY_LIVING_NON_PLAYER
}
