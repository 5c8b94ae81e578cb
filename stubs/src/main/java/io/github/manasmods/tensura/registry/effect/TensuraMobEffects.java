// Stand-in for Tensura's effect registry helpers.
package io.github.manasmods.tensura.registry.effect;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;

public final class TensuraMobEffects {
    public static Holder<MobEffect> getReference(RegistrySupplier<MobEffect> effect) { return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get()); }
}
