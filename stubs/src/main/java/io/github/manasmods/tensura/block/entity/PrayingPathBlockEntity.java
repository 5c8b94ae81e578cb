// Stand-in for Tensura's praying path: grants spirit magic of an element at a spirit level.
package io.github.manasmods.tensura.block.entity;

import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.registry.skill.SpiritualMagics;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.world.entity.player.Player;

public class PrayingPathBlockEntity {
    public static void grantSpiritMagic(Player player, Element element, SpiritualMagic.SpiritLevel level) {
        TensuraStorages.getSpiritFrom(player).setLevel(element, level);
        SkillHelper.learnSkill(player, SpiritualMagics.get(element));
    }
}
