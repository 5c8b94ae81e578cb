// Stand-in for Minecraft's DeathMessageType: how a damage type's death message is chosen, under the file's names.
package net.minecraft.world.damagesource;

import com.google.gson.annotations.SerializedName;

public enum DeathMessageType {
    @SerializedName("default") DEFAULT
}
