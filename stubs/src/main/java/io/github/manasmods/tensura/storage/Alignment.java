// Stand-in for Tensura's alignment.
package io.github.manasmods.tensura.storage;

public enum Alignment {
    NEUTRAL, HOLY, CHAOS, MAJIN
}
