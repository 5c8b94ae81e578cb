/*
 * Registers the mod's custom entity types under the trorigins namespace through a deferred
 * register; at present that is a single tiny dragon factor field entity.
 */
package io.github.fentato.trorigins.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.entity.field.DragonFactorField;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class OriginsEntityTypes {
    private static final DeferredRegister<EntityType<?>> MISC = DeferredRegister.create("trorigins", Registries.ENTITY_TYPE);


    /**
     * Calling this loads the class first, so the static DRAGON_FACTOR_FIELD entry below is already
     * queued by the time the register is submitted.
     */
    public static void init(){
        MISC.register();
    }

    public static final RegistrySupplier<EntityType<DragonFactorField>> DRAGON_FACTOR_FIELD = MISC.register("dragon_factor_field",
        () -> EntityType.Builder.of(DragonFactorField::new, MobCategory.MISC)
            .sized(0.1F, 0.1F)
            .clientTrackingRange(64)
            .build(ResourceLocation.fromNamespaceAndPath("trorigins",
                "dragon_factor_field").toString()));



}
