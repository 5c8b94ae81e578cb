// Stand-in for Tensura's arch daemon.
package io.github.manasmods.tensura.race.demon;

public class ArchDaemonRace extends GreaterDaemonRace {
}
