package io.github.fentato.trorigins.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.ability.extra.AdministrativeAuthoritySkill;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Registers the extra skills in the ManasCore skill registry under the "trorigins" namespace.
 */
public class ExtraOriginsSkills {
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath("trorigins", name), supplier);
    }

    public static final RegistrySupplier<ManasSkill> ADMINISTRATIVE_AUTHORITY = register("administrative_authority", AdministrativeAuthoritySkill::new);

    /**
     * The body is empty. Calling it only triggers class initialization, which runs the static
     * register call above.
     */
    public static void init() {
    }
}
