/*
 * Per-entity storage holding an entity's angel color and a stored magicule cap value, persisted as
 * two NBT fields. init must run for the key to be filled in, and only LivingEntity holders get an
 * instance. The color is written as its id, with -1 for none, and read back through
 * AngelColor.byId.
 */
package io.github.fentato.trorigins.storage.originAngel;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AngelColorStorage extends Storage implements IAngelColor {
    private static final Logger log = LogManager.getLogger(AngelColorStorage.class);
    /**
     * Stays null until the REGISTER_ENTITY_STORAGE callback in init has run.
     */
    private static StorageKey<AngelColorStorage> key = null;
    private AngelColor color = null;
    /**
     * Defaults to 0.0; addOriginAngel sets it to 140000 when a color is granted.
     */
    private double normalMaxMagicule;

    protected AngelColorStorage(LivingEntity holder) {
        super(holder);
    }
    public static void init(){
        StorageEvents.REGISTER_ENTITY_STORAGE.register((registry) -> {
            ResourceLocation location = ResourceLocation.fromNamespaceAndPath("trorigins", "angel_color_storage");
            // The holder is cast to LivingEntity, which the isInstance predicate guarantees.
            key = registry.register(location, AngelColorStorage.class, LivingEntity.class::isInstance, (target) -> new AngelColorStorage((LivingEntity) target));
        });
    }
    public static StorageKey<AngelColorStorage> getKey() {
        return key;
    }

    public AngelColor getColor() {
        return this.color;
    }

    public double getNormalMaxMagicules() {
        return this.normalMaxMagicule;
    }

    public void setNormalMaxMagicules(double normalMaxMagicule) {
        this.normalMaxMagicule = normalMaxMagicule;
    }

    public void setColor(AngelColor color) {
        this.color = color;
    }

    public void save(CompoundTag data) {
        // -1 stands for "no color". load clears the color on any negative id, so null survives a
        // save and load round trip.
        if (this.color != null) {
            data.putInt("color", this.color.getId());
        } else {
            data.putInt("color", -1);
        }
        data.putDouble("normalMaxMagicule", this.normalMaxMagicule);
    }

    public void load(CompoundTag data) {
        // Read even when absent; a missing key yields 0.0 from getDouble.
        this.normalMaxMagicule = data.getDouble("normalMaxMagicule");
        // Without a color key, the color already in memory is kept.
        if (data.contains("color")) {
            int id = data.getInt("color");
            // An id that fails this check sets the color to null.
            this.color = null;
            // Ids 7 and 8 pass this check and wrap in byId to ARGENT and GRIS.
            if (id >= 0 && id <= 8){
                try {
                    this.color = AngelColor.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid color id {} in NBT, clearing element.", id, e);
                }
            }
        }
    }
}
