// Stand-in for Tensura's race configs: the stats a race config section gives.
package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.ManasSubConfig;

public final class RaceConfig {
    /**
     * Every getter returns a fixed number in this stub, whatever the config file holds, unlike a
     * loaded config section.
     */
    public static class Default extends ManasSubConfig {
        public double getMinAura() { return 1000; }
        public double getMaxAura() { return 2000; }
        public double getMinMagicule() { return 1000; }
        public double getMaxMagicule() { return 2000; }
        public double getSize() { return 0; }
        public double getMaxHealth() { return 0; }
        public double getMaxSpiritualHealth() { return 0; }
        public double getAttack() { return 0; }
        public double getAttackSpeed() { return 0; }
        public double getKnockbackResistance() { return 0; }
        public double getMovementSpeed() { return 0; }
        public double getSwimSpeed() { return 0; }
    }
}
