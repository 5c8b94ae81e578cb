// Stand-in for Tensura's reset scrolls: a race reset, or a reset of everything.
package io.github.manasmods.tensura.item.misc;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ResetScrollItem extends Item {
    private final boolean everything;

    public ResetScrollItem(boolean everything) {
        super(new Properties());
        this.everything = everything;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof ServerPlayer player) {
            if (everything) resetEverything(player);
            else resetRace(player);
        }
        return stack;
    }

    /** Takes the race away with the skills it may remove, the existence data, spirits and flight. */
    public static void resetRace(ServerPlayer player) {
        for (ManasSkillInstance instance : List.copyOf(SkillAPI.getSkillsFrom(player).getLearnedSkills())) {
            if (instance instanceof TensuraSkillInstance skill && shouldRaceResetRemove(player, skill)) SkillAPI.getSkillsFrom(player).forgetSkill(instance.getSkill());
        }
        RaceAPI.getRaceFrom(player).clearRace();
        TensuraStorages.resetExistence(player);
        TensuraStorages.resetSpirit(player);
        resetFlight(player);
        player.manasCore$sync(player);
    }

    /** A race reset that also forgets every skill and resets the player data and effects. */
    public static void resetEverything(ServerPlayer player) {
        resetRace(player);
        for (ManasSkillInstance instance : List.copyOf(SkillAPI.getSkillsFrom(player).getLearnedSkills())) SkillAPI.getSkillsFrom(player).forgetSkill(instance.getSkill());
        TensuraStorages.resetPlayerData(player);
        TensuraStorages.resetEffect(player);
    }

    /** Unique and ultimate skills survive a race reset; the others go. */
    public static boolean shouldRaceResetRemove(ServerPlayer player, TensuraSkillInstance instance) {
        return !(instance.getSkill() instanceof Skill skill && (skill.getType() == Skill.SkillType.UNIQUE || skill.getType() == Skill.SkillType.ULTIMATE));
    }

    public static void resetFlight(ServerPlayer player) {
        if (player.isCreative() || player.isSpectator()) return;
        player.getAbilities().mayfly = false;
        player.getAbilities().flying = false;
        player.onUpdateAbilities();
    }

    /** The stand-in keeps no warp points. */
    public static void resetWarpPoints(ServerPlayer player) {
    }

    /** The stand-in keeps no liquid capacity. */
    public static void resetLiquidCapacity(ServerPlayer player) {
    }
}
