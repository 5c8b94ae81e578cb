// Stand-in for Tensura's spiritual magic: one magic skill per element; the spirit level is kept per player.
package io.github.manasmods.tensura.ability.magic.spiritual;

import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;

public class SpiritualMagic extends TensuraSkill {
    private final Element element;

    public SpiritualMagic(Element element) { this.element = element; }

    public Element getElement() { return element; }

    public enum SpiritLevel {
        LESSER, MEDIUM, GREATER, LORD
    }
}
