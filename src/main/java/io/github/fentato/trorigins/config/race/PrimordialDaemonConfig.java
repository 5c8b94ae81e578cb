package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * One sub-config per race of the primordial daemon line, plus the colour bonuses that apply to
 * that line. Aura and magicule ranges rise along the line; keep each min no greater than its max.
 */
@SyncToClient
public class PrimordialDaemonConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "trorigins/race/primordial_daemon_config";
    }

    public PrimordialArchDaemon PrimordialArchDaemon = new PrimordialArchDaemon();
    public PrimordialDaemonLord PrimordialDaemonLord = new PrimordialDaemonLord();
    public PrimordialDevilLord PrimordialDevilLord = new PrimordialDevilLord();
    public ColorPrimordialBonus ColorPrimordialBonus = new ColorPrimordialBonus();

    public static class PrimordialArchDaemon extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1000000D;
        @Comment("Maximum aura.")
        public double maxAura = 2000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 1000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 2000000D;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class PrimordialDaemonLord extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 3000000D;
        @Comment("Maximum aura.")
        public double maxAura = 5000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 3000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5000000D;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class PrimordialDevilLord extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 10000000D;
        @Comment("Maximum aura.")
        public double maxAura = 20000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 10000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 20000000D;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    /**
     * Primordial counterpart of OriginsGeneralConfig.Color, read for the PrimordialArchDaemonRace
     * line. Learning point fields are plain counts; damage fields are percentages.
     */
    public static class ColorPrimordialBonus extends ManasSubConfig {
        @Comment("The number of bonus learning point primordial demons of the Rouge lineage will get.")
        public int bonusLearnMasteryPointRouge = 5;

        @Comment("The number of bonus learning point for Magics primordial demons of the Noir lineage will get.")
        public int bonusLearnMasteryPointNoir = 10;

        @Comment("The percentage of increased damage done by cold abilities made by primordial demons of the Blanc lineage.")
        public int bonusColdDamageBlanc = 20;

        @Comment("The percentage of increased damage done by poison abilities made by primordial demons of the Violet lineage.")
        public int bonusPoisonDamageViolet = 20;

        @Comment("The percentage of increased damage done by darkness and gravity abilities made by primordial demons of the Jaune lineage.")
        public int bonusDarkGravityDamageJaune = 20;

        @Comment("The percentage of increased damage done by cold and water abilities made by primordial demons of the Bleu lineage.")
        public int bonusIceWaterDamageBleu = 20;

        @Comment("The percentage of increased damage done by flame and heat abilities made by primordial demons of the Vert lineage.")
        public int bonusFlameHeatDamageVert = 20;
    }
}
