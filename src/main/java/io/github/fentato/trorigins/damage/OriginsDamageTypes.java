/*
 * Declares the key for the dragon factor field damage type and registers that type during data
 * generation. Its death message id is derived from the key.
 */
package io.github.fentato.trorigins.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class OriginsDamageTypes {
    public static final ResourceKey<DamageType> DRAGON_FACTOR_FIELD = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("trorigins", "dragon_factor_field"));

    /**
     * Called by OriginsRegistryProvider during data generation.
     */
    public static void bootstrap(BootstrapContext<DamageType> context) {
        // 0.1F is the exhaustion this damage causes. The two-argument DamageType constructor
        // leaves scaling at its default.
        context.register(DRAGON_FACTOR_FIELD, new DamageType(getMsgId(DRAGON_FACTOR_FIELD), 0.1F));
    }

    /**
     * For example, trorigins:dragon_factor_field gives "trorigins.dragon_factor_field".
     */
    public static String getMsgId(ResourceKey<DamageType> key) {
        return key.location().getNamespace() + "." + key.location().getPath();
    }
}
