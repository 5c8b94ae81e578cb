// Stand-in for Minecraft's DeathMessageType: how a damage type's death message is chosen, under the file's names.
package net.minecraft.world.damagesource;

import com.google.gson.annotations.SerializedName;

public enum DeathMessageType {
    @SerializedName("default") DEFAULT,
    @SerializedName("fall_variants") FALL_VARIANTS,
    @SerializedName("intentional_game_design") INTENTIONAL_GAME_DESIGN
}
