// Stand-in for Minecraft's MobEffect: an effect kind with a hook when it starts on an entity.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public void onEffectStarted(LivingEntity entity, int amplifier) {
    }
}
