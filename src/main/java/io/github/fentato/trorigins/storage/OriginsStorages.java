/*
 * Central access point for the mod's saved data, attached through ManasCore storages. init hooks
 * each storage type into the registration events, and the getters then look storage up by the key
 * each type received from those events: four on a living entity and three on a world level. The
 * reset helpers fetch an entity's storage through the matching getter and clear its value to null.
 * Getters must only be called after the storage registration events have fired, because the keys
 * stay null until then.
 */
package io.github.fentato.trorigins.storage;

import io.github.fentato.trorigins.storage.dragonBlessing.BlessingStorage;
import io.github.fentato.trorigins.storage.dragonBlessing.IDragonBlessing;
import io.github.fentato.trorigins.storage.dragonElement.DragonElementStorage;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.AngelColorStorage;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.originAngel.OriginAngelStorage;
import io.github.fentato.trorigins.storage.primordial.DemonColorStorage;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.primordial.PrimordialStorage;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.fentato.trorigins.storage.trueDragon.TrueDragonStorage;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class OriginsStorages {

    /**
     * BlessingStorage.init, for one, only adds an event listener, so its key stays null until that
     * event fires; call this during startup, before any getter is used.
     */
    public static void init() {
        DragonElementStorage.init();
        BlessingStorage.init();
        DemonColorStorage.init();
        PrimordialStorage.init();
        AngelColorStorage.init();
        OriginAngelStorage.init();
        TrueDragonStorage.init();
    }

    public static IDragonElement getDragonElementFrom(@NotNull LivingEntity entity) {
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(DragonElementStorage.getKey());
        }
    }

    public static IDragonBlessing getBlessingFrom(@NotNull LivingEntity entity) {
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(BlessingStorage.getKey());
        }
    }

    public static IDemonColor getDemonColorFrom(@NotNull LivingEntity entity) {
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(DemonColorStorage.getKey());
        }
    }

    public static IAngelColor getAngelColorFrom(@NotNull LivingEntity entity) {
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(AngelColorStorage.getKey());
        }
    }

    /**
     * Unlike the entity getters, these read storage attached to a Level, so the data is held per
     * world rather than per entity.
     */
    public static IPrimordial getPrimordialStorageFrom(@NotNull Level level) {
        if (level == null) {
            throw new NullPointerException("level is marked non-null but is null");
        } else {
            return level.manasCore$getStorage(PrimordialStorage.getKey());
        }
    }

    public static IOriginAngel getOriginAngelStorageFrom(@NotNull Level level) {
        if (level == null) {
            throw new NullPointerException("level is marked non-null but is null");
        } else {
            return level.manasCore$getStorage(OriginAngelStorage.getKey());
        }
    }

    public static ITrueDragon getTrueDragonStorageFrom(@NotNull Level level) {
        if (level == null) {
            throw new NullPointerException("level is marked non-null but is null");
        } else {
            return level.manasCore$getStorage(TrueDragonStorage.getKey());
        }
    }

    /**
     * This inherits the getter's null check, so a null entity throws before anything is changed.
     */
    public static void resetDragonElement(LivingEntity entity) {
        IDragonElement dragonElement = getDragonElementFrom(entity);
        dragonElement.setElement(null);
    }

    /**
     * Setting null is how a blessing is cleared; BlessingStorage.save then writes -1 for it, and
     * load reads that back as no blessing.
     */
    public static void resetBlessing(LivingEntity entity) {
        IDragonBlessing blessing = getBlessingFrom(entity);
        blessing.setBlessing(null);
    }

    public static void resetDemonColor(LivingEntity entity) {
        IDemonColor demonColor = getDemonColorFrom(entity);
        demonColor.setColor(null);
    }

    public static void resetAngelColor(LivingEntity entity) {
        IAngelColor angelColor = getAngelColorFrom(entity);
        angelColor.setColor(null);
    }
}
