package io.github.fentato.trorigins.storage.dragonBlessing;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

/**
 * Callers set the blessing and then call markDirty so the change is recorded.
 */
public interface IDragonBlessing {
    DragonElement getBlessing();
    void setBlessing(DragonElement blessing);
    void markDirty();
}
