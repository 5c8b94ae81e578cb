// Stand-in for Tensura's magic Element.
package io.github.manasmods.tensura.ability.magic;

public enum Element {
    DARKNESS, EARTH, FLAME, LIGHT, SPACE, WATER, WIND
}
