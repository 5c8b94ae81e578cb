// Stand-in for Tensura's greater daemon.
package io.github.manasmods.tensura.race.demon;

public class GreaterDaemonRace extends LesserDaemonRace {
}
