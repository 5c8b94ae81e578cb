/*
 * Holds the configurable energy ranges and fall thresholds for the ten origin angel races, which
 * the race classes read through ConfigRegistry into a static CONFIG field. Each public field holds
 * one nested sub-config. Every sub-config extends EnergyRange, which seeds aura and magicule with
 * the same min and max. The three fallen stages and the mystic stage each add an essenceRequired
 * count.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * One sub-config per race of the origin angel line, its unfallen, fallen and phantom branches.
 * Aura and magicule ranges rise along each evolution line; keep each min no greater than its max.
 * essenceRequired is the number of essences used at which RaceHandler evolves the race.
 */
@SyncToClient
public class OriginAngelConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "trorigins/race/origin_angel_config";
    }

    /**
     * Field names are used as they stand, because the race classes read them by name, e.g.
     * ConfigRegistry.getConfig(OriginAngelConfig.class).SeraphOfOrigin.
     */
    public OriginArchAngel OriginArchAngel = new OriginArchAngel();
    public CherubOfOrigin CherubOfOrigin = new CherubOfOrigin();
    public SeraphOfOrigin SeraphOfOrigin = new SeraphOfOrigin();
    public FallenOriginArchAngel FallenOriginArchAngel = new FallenOriginArchAngel();
    public FallenCherubOfOrigin FallenCherubOfOrigin = new FallenCherubOfOrigin();
    public FallenSeraphOfOrigin FallenSeraphOfOrigin = new FallenSeraphOfOrigin();
    public ArchFallenOfOrigin ArchFallenOfOrigin = new ArchFallenOfOrigin();
    public FallenLordOfOrigin FallenLordOfOrigin = new FallenLordOfOrigin();
    public FallenOfOrigin FallenOfOrigin = new FallenOfOrigin();
    public MysticAngelOfOrigin MysticAngelOfOrigin = new MysticAngelOfOrigin();

    /**
     * The aura and magicule range every race of these lines reads; each race sets its own defaults,
     * and the getters return the fields, so values edited in the file replace the
     * RaceConfig.Default ones.
     */
    public static class EnergyRange extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura;
        @Comment("Maximum aura.")
        public double maxAura;
        @Comment("Minimal magicule.")
        public double minMagicule;
        @Comment("Maximum magicule.")
        public double maxMagicule;

        /**
         * Aura and magicule start from the same pair, so OriginArchAngel begins at 1,000,000 to
         * 2,000,000 for both. The four fields are public and non-final, so the file can set them
         * apart later.
         */
        protected EnergyRange(double min, double max) {
            this.minAura = min;
            this.maxAura = max;
            this.minMagicule = min;
            this.maxMagicule = max;
        }

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class OriginArchAngel extends EnergyRange {
        public OriginArchAngel() {
            super(1000000D, 2000000D);
        }
    }

    public static class CherubOfOrigin extends EnergyRange {
        public CherubOfOrigin() {
            super(3000000D, 5000000D);
        }
    }

    public static class SeraphOfOrigin extends EnergyRange {
        public SeraphOfOrigin() {
            super(10000000D, 20000000D);
        }
    }

    /**
     * Each fallen twin repeats the range of its unfallen stage: 1M to 2M here, 3M to 5M for the
     * cherub and 10M to 20M for the seraph. Falling therefore changes the race but not the energy
     * range.
     */
    public static class FallenOriginArchAngel extends EnergyRange {
        @Comment("The number of Daemon Essence that must have been used for the Origin Arch Angel to fall.")
        public int essenceRequired = 10;

        public FallenOriginArchAngel() {
            super(1000000D, 2000000D);
        }
    }

    public static class FallenCherubOfOrigin extends EnergyRange {
        @Comment("The number of Daemon Essence that must have been used for the Cherub of Origin to fall.")
        public int essenceRequired = 20;

        public FallenCherubOfOrigin() {
            super(3000000D, 5000000D);
        }
    }

    public static class FallenSeraphOfOrigin extends EnergyRange {
        @Comment("The number of Daemon Essence that must have been used for the Seraph of Origin to fall.")
        public int essenceRequired = 30;

        public FallenSeraphOfOrigin() {
            super(10000000D, 20000000D);
        }
    }

    /**
     * The arch fallen, fallen lord and fallen stages climb through 3M to 5M, 5M to 10M and 12M to
     * 24M. The last of these sits above the seraph's 10M to 20M.
     */
    public static class ArchFallenOfOrigin extends EnergyRange {
        public ArchFallenOfOrigin() {
            super(3000000D, 5000000D);
        }
    }

    public static class FallenLordOfOrigin extends EnergyRange {
        public FallenLordOfOrigin() {
            super(5000000D, 10000000D);
        }
    }

    public static class FallenOfOrigin extends EnergyRange {
        public FallenOfOrigin() {
            super(12000000D, 24000000D);
        }
    }

    /**
     * Shares the top 12M to 24M range of FallenOfOrigin, so both branches leaving the seraph end
     * at the same energy.
     */
    public static class MysticAngelOfOrigin extends EnergyRange {
        /**
         * This count is of Cryptid Essence rather than the Daemon Essence the fallen stages count.
         * Its default of 30 matches the seraph's fall threshold.
         */
        @Comment("The number of Cryptid Essence that must have been used for the Seraph of Origin to become a Mystic Angel of Origin.")
        public int essenceRequired = 30;

        public MysticAngelOfOrigin() {
            super(12000000D, 24000000D);
        }
    }
}
