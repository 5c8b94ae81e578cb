package io.github.fentato.trorigins.effect;

import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.awt.Color;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import org.jetbrains.annotations.NotNull;

public class MagiculeRichEffect extends TensuraMobEffect {

    public MagiculeRichEffect() {
        super(MobEffectCategory.BENEFICIAL, new Color(0,210,255,255).getRGB());
    }

    /**
     * Server only. The base max magicule, without modifiers, is saved as the normal value before
     * the boost, so onAttributeRemoved can restore it.
     */
    @Override
    public void onEffectStarted(@NotNull LivingEntity entity, int amplifier) {
        super.onEffectStarted(entity, amplifier);

        if (!entity.level().isClientSide)
            entity.getServer().execute(() -> {
            var colorStorage = OriginsStorages.getDemonColorFrom(entity);
            if (colorStorage != null){
                double maxMagicules = entity.getAttribute(TensuraAttributes.MAX_MAGICULE).getBaseValue();
                colorStorage.setNormalMaxMagicules(maxMagicules);
                colorStorage.markDirty();
            }
            var existence = TensuraStorages.getExistenceFrom(entity);
            if (existence != null) {
                double maxMP = EnergyHelper.getMaxMagicule(entity);

                //Check if the demon has enough magicules to receive more.
                if (maxMP >= 6000000)
                    return;

                double magiculeValue;
                // Draws uniformly in [4,000,000, 6,000,000) until the result exceeds the current
                // max. With max 5,000,000 only the upper half is kept, about 2 draws on average;
                // below 4,000,000 the first draw is always kept.
                do {
                    magiculeValue = 4000000 + (Math.random() * (6000000 - 4000000));
                }while (magiculeValue <= maxMP);

                entity.getAttribute(TensuraAttributes.MAX_MAGICULE).setBaseValue(magiculeValue);
                existence.setMagicule(magiculeValue);
                existence.markDirty();
            }
        });
    }
    
    /**
     * Restores the saved normal base max and refills current magicule to the max it gives. A saved
     * value of 0 is treated as nothing saved.
     */
    public void onAttributeRemoved(LivingEntity entity, MobEffectInstance instance) {

        var existence = TensuraStorages.getExistenceFrom(entity);
        var colorStorage = OriginsStorages.getDemonColorFrom(entity);
        if (colorStorage != null && colorStorage.getNormalMaxMagicules() != 0){
            double normalMaxMagicule = colorStorage.getNormalMaxMagicules();
            entity.getAttribute(TensuraAttributes.MAX_MAGICULE).setBaseValue(normalMaxMagicule);
            existence.setMagicule(entity.getAttributeValue(TensuraAttributes.MAX_MAGICULE));
            existence.markDirty();
        }
    }
}
