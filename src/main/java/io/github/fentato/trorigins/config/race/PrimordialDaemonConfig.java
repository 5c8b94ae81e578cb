/*
 * Configures the three primordial daemon stages and the lineage-specific bonuses for that line.
 * The stage classes reuse OriginAngelConfig.EnergyRange and copy the angel ranges: 1M to 2M, 3M to
 * 5M and 10M to 20M, matching the arch angel, cherub and seraph. ColorPrimordialBonus groups seven
 * integer options, one per lineage.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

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

    /**
     * Race classes read these sub-configs by field name; PrimordialArchDaemonRace, for example,
     * reads PrimordialArchDaemon and ColorPrimordialBonus.
     */
    public PrimordialArchDaemon PrimordialArchDaemon = new PrimordialArchDaemon();
    public PrimordialDaemonLord PrimordialDaemonLord = new PrimordialDaemonLord();
    public PrimordialDevilLord PrimordialDevilLord = new PrimordialDevilLord();
    public ColorPrimordialBonus ColorPrimordialBonus = new ColorPrimordialBonus();

    /**
     * Reusing EnergyRange gives these races the same four aura and magicule options and getter
     * overrides as the angel races.
     */
    public static class PrimordialArchDaemon extends OriginAngelConfig.EnergyRange {
        public PrimordialArchDaemon() {
            super(1000000D, 2000000D);
        }
    }

    public static class PrimordialDaemonLord extends OriginAngelConfig.EnergyRange {
        public PrimordialDaemonLord() {
            super(3000000D, 5000000D);
        }
    }

    public static class PrimordialDevilLord extends OriginAngelConfig.EnergyRange {
        public PrimordialDevilLord() {
            super(10000000D, 20000000D);
        }
    }

    /**
     * Primordial counterpart of OriginsGeneralConfig.Color, read for the PrimordialArchDaemonRace
     * line. Learning point fields are plain counts; damage fields are percentages.
     */
    public static class ColorPrimordialBonus extends ManasSubConfig {
        /**
         * Rouge and Noir take counts of points, 5 and 10 by default. The other five lineages take
         * damage percentages, each 20 by default.
         */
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
