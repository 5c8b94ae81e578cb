// Stand-in for Minecraft's Stat: one statistic, such as uses of one item.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
