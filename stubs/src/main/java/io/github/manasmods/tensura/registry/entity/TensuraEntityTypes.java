// Stand-in for Tensura's entity types: the arch daemon.
package io.github.manasmods.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class TensuraEntityTypes {
    private static final DeferredRegister<EntityType<?>> TYPES = DeferredRegister.create("tensura", Registries.ENTITY_TYPE);
    public static final RegistrySupplier<EntityType<ArchDaemonEntity>> ARCH_DAEMON = TYPES.register("arch_daemon",
        () -> EntityType.Builder.of(ArchDaemonEntity::new, MobCategory.MONSTER).build("tensura:arch_daemon"));

    static {
        TYPES.register();
    }
}
