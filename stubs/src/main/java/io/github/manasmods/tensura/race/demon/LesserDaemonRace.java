// Stand-in for Tensura's lesser daemon.
package io.github.manasmods.tensura.race.demon;

import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.storage.Alignment;

public class LesserDaemonRace extends DefaultRace {
    public LesserDaemonRace() {
        super(Difficulty.EASY);
        applyDefaultAttributeModifiers();
    }

    @Override public Alignment getAlignment() { return Alignment.MAJIN; }
}
