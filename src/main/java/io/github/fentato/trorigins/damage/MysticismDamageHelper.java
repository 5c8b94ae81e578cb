/*
 * Builds DamageSource objects by looking up a damage type key in the level's damage type registry.
 */
package io.github.fentato.trorigins.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import org.jetbrains.annotations.NotNull;

public class MysticismDamageHelper
{
    /**
     * The source has no attacking entity, and getHolderOrThrow throws if the key is not
     * registered.
     */
    public static DamageSource create(@NotNull ServerLevel serverLevel, @NotNull ResourceKey<DamageType> key)
    {
        return new DamageSource(serverLevel.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key));
    }

    public static DamageSource create(@NotNull LivingEntity owner, @NotNull ResourceKey<DamageType> key)
    {
        var level = owner.level();
        // Both branches build the same source with owner as attacker. The ServerLevel test only
        // picks the reference used, so a client level works too.
        return level instanceof ServerLevel serverLevel
                ? new DamageSource(serverLevel.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), owner)
                : new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), owner);
    }
}
