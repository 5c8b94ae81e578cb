// Stand-in for Tensura's spiritual magic: one magic skill per element; the spirit level is kept per player.
package io.github.manasmods.tensura.ability.magic.spiritual;

import io.github.manasmods.tensura.ability.TensuraSkill;
public class SpiritualMagic extends TensuraSkill {
    public enum SpiritLevel {
        LESSER, MEDIUM, GREATER, LORD
    }
}
