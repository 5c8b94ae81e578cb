// Stand-in for ManasCore's Changeable: a value event listeners may replace.
package io.github.manasmods.manascore.network.api.util;

public final class Changeable<T> {
    private T value;

    private Changeable(T value) { this.value = value; }

    public static <T> Changeable<T> of(T value) { return new Changeable<>(value); }

    public T get() { return value; }

    public void set(T value) { this.value = value; }
}
