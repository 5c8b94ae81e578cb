// Stand-in for Tensura's daemon variants: the seven lineages.
package io.github.manasmods.tensura.entity.variant;

import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;

public final class DaemonVariant {
    public enum Linage {
        RED, BLACK, WHITE, PURPLE, YELLOW, GREEN, BLUE;

        public static Linage getRandom(ArchDaemonEntity entity) { return values()[entity.getRandom().nextInt(values().length)]; }
    }
}
