/*
 * Registers the mod's mob effects under the trorigins namespace through a deferred register and
 * exposes the magicule_rich effect as a supplier.
 */
package io.github.fentato.trorigins.registry.effects;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.effect.MagiculeRichEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;

public class OriginsMobEffects {
    private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create("trorigins", Registries.MOB_EFFECT);

    /**
     * The supplier resolves to a MobEffect only after init has submitted the register.
     */
    public static final RegistrySupplier<MobEffect> MAGICULE_RICH = MOB_EFFECTS.register("magicule_rich", MagiculeRichEffect::new);

    public static void init(){
        MOB_EFFECTS.register();
    }
}
