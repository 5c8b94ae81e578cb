// Stand-in for Mysticism's cherub.
package io.github.Memoires.mysticism.race.angel;

public class CherubRace extends ArchAngelRace {
}
