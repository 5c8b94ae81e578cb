// Stand-in for Tensura's spiritual magic registry: one magic skill per element.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class SpiritualMagics {
    private static final Map<Element, RegistrySupplier<SpiritualMagic>> BY_ELEMENT = new EnumMap<>(Element.class);

    static {
        for (Element e : Element.values()) {
            BY_ELEMENT.put(e, SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath("tensura", "spiritual/" + e.name().toLowerCase()), SpiritualMagic::new));
        }
    }

    public static SpiritualMagic get(Element element) { return BY_ELEMENT.get(element).get(); }
}
