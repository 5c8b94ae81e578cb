// Stand-in for Tensura's arch daemon: a summoned daemon with an owner and a lineage picked at spawn.
package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.variant.DaemonVariant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ArchDaemonEntity extends LivingEntity {
    @Nullable
    private LivingEntity owner;
    private DaemonVariant.Linage linage;

    public ArchDaemonEntity(EntityType<? extends ArchDaemonEntity> type, Level level) { super(type, level); }

    @Nullable
    public LivingEntity getOwner() { return owner; }

    public void setOwner(@Nullable LivingEntity owner) { this.owner = owner; }

    public DaemonVariant.Linage getLinage() { return linage; }

    public void finalizeSpawn() { linage = DaemonVariant.Linage.getRandom(this); }
}
