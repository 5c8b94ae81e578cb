/*
 * Keeps one DragonElement per living entity inside ManasCore's entity storage. init hooks the
 * registration event and keeps the key it returns, which is what getKey hands out, so getKey gives
 * null until that event has fired. save writes the element's id under "element", and load turns
 * that id back into an element through DragonElement.byId.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DragonElementStorage extends Storage implements IDragonElement{

    private static final Logger log = LogManager.getLogger(DragonElementStorage.class);
    /**
     * Filled only by the registration callback in init, and stays null if init is never called.
     */
    private static StorageKey<DragonElementStorage> key = null;
    private DragonElement element = null;

    protected DragonElementStorage(LivingEntity holder) {
        super(holder);
    }

    public static void init() {
        // The predicate accepts any LivingEntity, and the factory builds a fresh storage that
        // starts with no element.
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                ResourceLocation.fromNamespaceAndPath("trorigins", "dragon_element_storage"),
                DragonElementStorage.class,
                LivingEntity.class::isInstance,
                target -> new DragonElementStorage((LivingEntity) target)
        ));
    }
    public static StorageKey<DragonElementStorage> getKey() {
        return key;
    }

    @Override
    public DragonElement getElement() {
        return this.element;
    }

    @Override
    public void setElement(DragonElement element) {
        // Does not mark the storage dirty; callers such as grantSkillsAndResistance call markDirty
        // afterwards.
        this.element = element;
    }
    @Override
    public void save(CompoundTag data) {
        if (this.element != null) {
            data.putInt("element", this.element.getId());
        } else {
            // -1 marks "no element"; load rejects it by the range check and clears the element.
            data.putInt("element", -1);
        }
    }

    @Override
    public void load(CompoundTag data) {
        // Without the key, the current element is left as it is.
        if (data.contains("element")) {
            int id = data.getInt("element");
            // Ids outside 0 to 8, including the -1 written for null, clear the element.
            this.element = null;
            if (id >= 0 && id <= 8) {
                // If byId throws, the failure is logged and the element stays null.
                try {
                    this.element = DragonElement.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid element id {} in NBT, clearing element.", id, e);
                }
            }
        }
    }
}
