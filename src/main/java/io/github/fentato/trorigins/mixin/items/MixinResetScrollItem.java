/*
 * Hooks the reset scroll so that resetting a player's race, or everything, also clears this mod's
 * per-player blessing, dragon element, demon colour and angel colour. It also frees any world-wide
 * slot the player held as a true dragon, primordial or origin angel. The race hook runs at RETURN
 * of resetRace and the full reset hook at HEAD of resetEverything; both bodies repeat the same
 * steps. At the end, manasCore$sync pushes the changes out.
 */
package io.github.fentato.trorigins.mixin.items;

import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResetScrollItem.class)
public class MixinResetScrollItem {
    @Inject(method = "resetRace(Lnet/minecraft/server/level/ServerPlayer;)V", at = @At(value = "RETURN"))
    private static void trorigins$resetRace(ServerPlayer player, CallbackInfo ci) {
        OriginsStorages.resetBlessing(player);
        // The registry of claimed true dragons is read from the server's overworld, so there is
        // one shared map whichever dimension the player is in.
        ITrueDragon trueDragonStorage = OriginsStorages.getTrueDragonStorageFrom(player.level().getServer().overworld());
        // The map is searched by value for the player's UUID. The entry is then removed using the
        // player's stored element as the key.
        if (trueDragonStorage.getTrueDragonMap().containsValue(player.getUUID())) {
            IDragonElement element = OriginsStorages.getDragonElementFrom(player);
            // This removal must come before resetDragonElement, because it reads the element from
            // the same storage that the reset clears; markDirty then flags the change.
            trueDragonStorage.remove(element.getElement());
            trueDragonStorage.markDirty();
        }
        OriginsStorages.resetDragonElement(player);
        IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(player.level().getServer().overworld());
        if (primordialStorage.getPrimordialMap().containsValue(player.getUUID())) {
            IDemonColor color = OriginsStorages.getDemonColorFrom(player);
            // Same pattern for primordials: the slot keyed by the player's demon colour is freed
            // before that colour is reset.
            primordialStorage.remove(color.getColor());
            primordialStorage.markDirty();
        }
        OriginsStorages.resetDemonColor(player);
        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(player.level().getServer().overworld());
        if (originAngelStorage.getOriginAngelMap().containsValue(player.getUUID())) {
            IAngelColor color = OriginsStorages.getAngelColorFrom(player);
            // The same applies to origin angels, with the slot keyed by the player's angel colour.
            originAngelStorage.remove(color.getColor());
            originAngelStorage.markDirty();
        }
        OriginsStorages.resetAngelColor(player);
        // Sync runs last so it carries the already cleared values.
        player.manasCore$sync(player);
    }

    @Inject(method = "resetEverything(Lnet/minecraft/server/level/ServerPlayer;)V", at = @At(value = "HEAD"))
    private static void trorigins$resetEverything(ServerPlayer player, CallbackInfo ci) {
        OriginsStorages.resetBlessing(player);
        ITrueDragon trueDragonStorage = OriginsStorages.getTrueDragonStorageFrom(player.level().getServer().overworld());
        if (trueDragonStorage.getTrueDragonMap().containsValue(player.getUUID())) {
            IDragonElement element = OriginsStorages.getDragonElementFrom(player);
            trueDragonStorage.remove(element.getElement());
            trueDragonStorage.markDirty();
        }
        OriginsStorages.resetDragonElement(player);
        IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(player.level().getServer().overworld());
        if (primordialStorage.getPrimordialMap().containsValue(player.getUUID())) {
            IDemonColor color = OriginsStorages.getDemonColorFrom(player);
            primordialStorage.remove(color.getColor());
            primordialStorage.markDirty();
        }
        OriginsStorages.resetDemonColor(player);
        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(player.level().getServer().overworld());
        if (originAngelStorage.getOriginAngelMap().containsValue(player.getUUID())) {
            IAngelColor color = OriginsStorages.getAngelColorFrom(player);
            originAngelStorage.remove(color.getColor());
            originAngelStorage.markDirty();
        }
        OriginsStorages.resetAngelColor(player);
        player.manasCore$sync(player);
    }
}
