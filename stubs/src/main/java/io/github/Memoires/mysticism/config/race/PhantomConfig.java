// Stand-in for Mysticism's phantom race config.
package io.github.Memoires.mysticism.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;

public class PhantomConfig extends ManasConfig {
    public Phantom Phantom = new Phantom();
    public FieldOfficer FieldOfficer = new FieldOfficer();

    @Override
    public String getFileName() { return "mysticism/race/phantom"; }

    public static class Phantom extends RaceConfig.Default {
    }

    public static class FieldOfficer extends RaceConfig.Default {
    }
}
