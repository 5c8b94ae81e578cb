// Stand-in for Minecraft's DamageType: a data-driven kind of damage, read and written under the real file's keys.
package net.minecraft.world.damagesource;

import com.google.gson.annotations.SerializedName;

public record DamageType(@SerializedName("message_id") String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects,
                         @SerializedName("death_message_type") DeathMessageType deathMessageType) {
    public DamageType(String msgId, float exhaustion) {
        this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion, DamageEffects.HURT, DeathMessageType.DEFAULT);
    }
}
