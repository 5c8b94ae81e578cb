/*
 * Holds the dragon element an entity is blessed with, as a ManasCore storage attached to living
 * entities. init registers the factory and records the key, and save and load persist the element
 * as its numeric id, with -1 standing for none.
 */
package io.github.fentato.trorigins.storage.dragonBlessing;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlessingStorage extends Storage implements IDragonBlessing {
    private static final Logger log = LogManager.getLogger(BlessingStorage.class);
    /**
     * Stays null until the entity storage registration event runs, so getKey returns null before
     * then.
     */
    private static StorageKey<BlessingStorage> key = null;
    private DragonElement blessing;

    protected BlessingStorage(LivingEntity holder) {
        super(holder);
        this.blessing = null;
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register((registry) -> {
            ResourceLocation storageId = ResourceLocation.fromNamespaceAndPath("trorigins", "blessing_storage");
            // The LivingEntity.class::isInstance filter attaches this storage only to living
            // entities, which is what makes the cast in the factory hold.
            key = registry.register(storageId, BlessingStorage.class, LivingEntity.class::isInstance, (target) -> {
                return new BlessingStorage((LivingEntity)target);
            });
        });
    }

    public static StorageKey<BlessingStorage> getKey() {
        return key;
    }

    @Override
    public DragonElement getBlessing() {
        return this.blessing;
    }

    @Override
    public void setBlessing(DragonElement blessing) {
        this.blessing = blessing;
    }

    public void save(CompoundTag data) {
        if (this.blessing != null) {
            data.putInt("blessing", this.blessing.getId());
        } else {
            data.putInt("blessing", -1);
        }

    }

    public void load(CompoundTag data) {
        // A missing blessing tag leaves the current value untouched instead of clearing it.
        if (data.contains("blessing")) {
            int id = data.getInt("blessing");
            // Ids outside 0 to 8, including the -1 written for null, clear the blessing.
            this.blessing = null;
            if (id >= 0 && id <= 8) {
                // If byId throws for an in-range id, the blessing stays null and the error is
                // logged rather than aborting the load.
                try {
                    this.blessing = DragonElement.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid blessing id {} in NBT, clearing blessing.", id, e);
                }

            }
        }
    }
}
