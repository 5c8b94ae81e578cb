package io.github.fentato.trorigins.entity.field;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DragonFactorField extends Entity {
    public DragonFactorField(EntityType<? extends DragonFactorField> type, Level level) {
        super(type, level);
    }
}
