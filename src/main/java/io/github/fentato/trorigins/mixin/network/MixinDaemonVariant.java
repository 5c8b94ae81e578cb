/*
 * Changes how an arch daemon picks its lineage when its owner is a player whose race is
 * PrimordialArchDaemonRace. Instead of a random pick, the lineage comes from the owner's stored
 * demon colour. The hook runs at the head of getRandom, and setting the return value cancels the
 * original method. In every other case the random choice goes ahead unchanged.
 */
package io.github.fentato.trorigins.mixin.network;

import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;
import io.github.manasmods.tensura.entity.variant.DaemonVariant;
import io.github.manasmods.tensura.race.TensuraRace;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DaemonVariant.Linage.class)
public class MixinDaemonVariant {

    @Inject(method = "getRandom(Lio/github/manasmods/tensura/entity/monster/ArchDaemonEntity;)Lio/github/manasmods/tensura/entity/variant/DaemonVariant$Linage;", at = @At("HEAD"), cancellable = true)
    private static void trorigins$getRandom(ArchDaemonEntity entity, CallbackInfoReturnable<DaemonVariant.Linage> cir) {
        // Non-player owners, including a null owner, fail the instanceof check and leave the
        // random pick in place.
        LivingEntity owner = entity.getOwner();
        if(owner instanceof Player player) {
            Races races = RaceAPI.getRaceFrom(player);
            Optional<ManasRaceInstance> optional = races.getRace();
            if(optional.isPresent()) {
                ManasRaceInstance race = optional.get();
                ManasRace manasRace = race.getRace();
                if(manasRace instanceof TensuraRace tensuraRace && tensuraRace instanceof PrimordialArchDaemonRace) {
                    IDemonColor demonColor = OriginsStorages.getDemonColorFrom(player);
                    if(demonColor != null) {
                        // setReturnValue ends getRandom here with this lineage, so a qualifying
                        // owner's daemon gets the lineage matching the owner's colour.
                        cir.setReturnValue(demonColor.getColor().getLineage());
                    }
                }
            }
        }
    }
}
