// Stand-in for Tensura's TensuraDamageHelper: what kind of damage a source is, by its damage type.
package io.github.manasmods.tensura.damage;

import net.minecraft.world.damagesource.DamageSource;

public final class TensuraDamageHelper {
    public static boolean isCold(DamageSource source) { return source.is(TensuraDamageTypes.COLD); }

    public static boolean isPoison(DamageSource source) { return source.is(TensuraDamageTypes.POISON); }

    public static boolean isDarkDamage(DamageSource source) { return source.is(TensuraDamageTypes.DARKNESS_ELEMENTAL); }

    public static boolean isGravityDamage(DamageSource source) { return source.is(TensuraDamageTypes.GRAVITY); }

    public static boolean isWaterDamage(DamageSource source) { return source.is(TensuraDamageTypes.WATER_ELEMENTAL); }

    public static boolean isFireDamage(DamageSource source) { return source.is(TensuraDamageTypes.FIRE_ELEMENTAL); }

    public static boolean isHeat(DamageSource source) { return source.is(TensuraDamageTypes.HEAT); }
}
