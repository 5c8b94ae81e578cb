// Stand-in for Minecraft's DamageEffects: how a damage type's hit is felt, under the file's names.
package net.minecraft.world.damagesource;

import com.google.gson.annotations.SerializedName;

public enum DamageEffects {
    @SerializedName("hurt") HURT
}
