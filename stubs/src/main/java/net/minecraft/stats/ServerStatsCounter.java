// Stand-in for Minecraft's ServerStatsCounter: a player's statistic counts.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class ServerStatsCounter {
    private final Map<Stat<?>, Integer> counts = new HashMap<>();

    public int getValue(Stat<?> stat) { return counts.getOrDefault(stat, 0); }

    public void increment(Stat<?> stat, int by) { counts.merge(stat, by, Integer::sum); }
}
