/*
 * Contract for reading, setting and dirty-marking an entity's stored dragon element.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

public interface IDragonElement {
    DragonElement getElement();
    void setElement(DragonElement element);
    void markDirty();
}
