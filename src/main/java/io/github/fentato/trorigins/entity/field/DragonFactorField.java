/*
 * Minimal entity type for the dragon factor field that relies on the base Entity for ticking,
 * position and saving. Its empty overrides only fill in the methods Entity requires.
 */
package io.github.fentato.trorigins.entity.field;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The field holds no state of its own, so nothing is synched or saved.
 */
public class DragonFactorField extends Entity {
    public DragonFactorField(EntityType<? extends DragonFactorField> type, Level level) {
        super(type, level);
    }

    /**
     * Nothing is defined here, so the builder holds only the base Entity's synched data.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }
}
