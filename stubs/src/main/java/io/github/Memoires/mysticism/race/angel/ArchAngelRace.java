// Stand-in for Mysticism's arch angel.
package io.github.Memoires.mysticism.race.angel;

import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.storage.Alignment;

public class ArchAngelRace extends DefaultRace {
    public ArchAngelRace() {
        super(Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }

    @Override public Alignment getAlignment() { return Alignment.HOLY; }
}
