// Stand-in for Tensura's TensuraMobEffect: an effect told when it is taken off an entity.
package io.github.manasmods.tensura.effect.template;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class TensuraMobEffect extends MobEffect {
    protected TensuraMobEffect(MobEffectCategory category, int color) { super(category, color); }

    public void onAttributeRemoved(LivingEntity entity, MobEffectInstance instance) {
    }
}
