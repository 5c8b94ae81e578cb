/*
 * Extends the Darkness Core item for a server player who releases it after holding it long enough.
 * The release counts as consuming the item for advancement criteria, and a player of one of three
 * fallen origin races evolves into a fixed next race. The logic runs at the head of releaseUsing
 * and never cancels, so the item's own release behaviour still runs afterwards.
 */
package io.github.fentato.trorigins.mixin.items;

import io.github.Memoires.mysticism.item.misc.DarknessCoreItem;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.race.RaceHelper;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DarknessCoreItem.class)
public class MixinDarknessCore extends Item {
    public MixinDarknessCore(Properties properties) {
        super(properties);
    }

    @Inject(method = "releaseUsing(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;I)V", at = @At("HEAD"))
    private void trorigins$releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft, CallbackInfo ci) {
        // Ticks held equal the full use duration minus the ticks left. For example, with a
        // duration of 40 and 30 ticks left, useTicks is 10, which just meets the threshold below.
        int useTicks = this.getUseDuration(stack, entity) - timeLeft;
        // Shorter holds, client-side calls and non-player users do nothing here. The ServerPlayer
        // pattern is needed for the criteria trigger, the evolution and the message.
        if ((useTicks >= 10) && (entity instanceof Player player) && (player instanceof ServerPlayer serverPlayer)) {
            // The consume-item criterion fires for every qualifying release, even when the race
            // below matches none of the three cases.
            CriteriaTriggers.CONSUME_ITEM.trigger(serverPlayer, stack);
            Races playerRace = RaceAPI.getRaceFrom(player);
            Optional<ManasRaceInstance> raceInstanceOpt = playerRace.getRace();
            if (raceInstanceOpt.isPresent()) {
                ManasRaceInstance raceInstance = raceInstanceOpt.get();
                // Races are compared by reference against the registered entries.
                // FALLEN_ORIGIN_ARCH_ANGEL evolves to ARCH_FALLEN_OF_ORIGIN,
                // FALLEN_CHERUB_OF_ORIGIN to FALLEN_LORD_OF_ORIGIN, and FALLEN_SERAPH_OF_ORIGIN to
                // FALLEN_OF_ORIGIN. Every branch sends the same dark purple message.
                if(raceInstance.getRace() == OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get()) {
                    RaceHelper.evolveRace(serverPlayer, OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get(), true, true);
                    serverPlayer.sendSystemMessage(Component.translatable("mysticism.fallen_evolution").withStyle(ChatFormatting.DARK_PURPLE));
                } else if(raceInstance.getRace() == OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get()) {
                    RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_LORD_OF_ORIGIN.get(), true, true);
                    serverPlayer.sendSystemMessage(Component.translatable("mysticism.fallen_evolution").withStyle(ChatFormatting.DARK_PURPLE));
                } else if(raceInstance.getRace() == OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get()) {
                    RaceHelper.evolveRace(serverPlayer, OriginsRaces.FALLEN_OF_ORIGIN.get(), true, true);
                    serverPlayer.sendSystemMessage(Component.translatable("mysticism.fallen_evolution").withStyle(ChatFormatting.DARK_PURPLE));
                }
            }
        }
    }
}
