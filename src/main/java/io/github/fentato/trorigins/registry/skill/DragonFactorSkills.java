/*
 * Registers the five dragon factor skills (abyss, earth, frost, scorch and storm) in the ManasCore
 * skill registry under the trorigins namespace, using a lazy supplier helper like the one used for
 * races.
 */
package io.github.fentato.trorigins.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.ability.factors.DragonFactorAbyssSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorEarthSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorFrostSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorScorchSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorStormSkill;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DragonFactorSkills {
    /**
     * Prefixes each name with the trorigins namespace, so dragon_factor_abyss becomes
     * trorigins:dragon_factor_abyss.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath("trorigins", name), supplier);
    }

    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_ABYSS = register("dragon_factor_abyss", DragonFactorAbyssSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_EARTH = register("dragon_factor_earth", DragonFactorEarthSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_FROST = register("dragon_factor_frost", DragonFactorFrostSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_SCORCH = register("dragon_factor_scorch", DragonFactorScorchSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_STORM = register("dragon_factor_storm", DragonFactorStormSkill::new);

    /**
     * The empty body only forces class loading, so the static registrations have run by the time
     * it returns; here they sit before the method rather than after it.
     */
    public static void init() {
    }
}
