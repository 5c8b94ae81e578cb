// Stand-in for Minecraft's StatType: a family of statistics, one per value.
package net.minecraft.stats;

public final class StatType<T> {
    private final String name;

    public StatType(String name) { this.name = name; }

    public Stat<T> get(T value) { return new Stat<>(this, value); }

    @Override public String toString() { return name; }
}
