package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * One sub-config per race of the origin angel line, its unfallen, fallen and phantom branches.
 * Aura and magicule ranges rise along each evolution line; keep each min no greater than its max.
 * essenceRequired is compared by RaceHandler against the exact number of essences used.
 */
@SyncToClient
public class OriginAngelConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "trorigins/race/origin_angel_config";
    }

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

    public static class OriginArchAngel extends RaceConfig.Default {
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

    public static class CherubOfOrigin extends RaceConfig.Default {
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

    public static class SeraphOfOrigin extends RaceConfig.Default {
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

    public static class FallenOriginArchAngel extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1000000D;
        @Comment("Maximum aura.")
        public double maxAura = 2000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 1000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 2000000D;
        @Comment("The number of Daemon Essence that must have been used for the Origin Arch Angel to fall.")
        public int essenceRequired = 10;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class FallenCherubOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 3000000D;
        @Comment("Maximum aura.")
        public double maxAura = 5000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 3000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5000000D;
        @Comment("The number of Daemon Essence that must have been used for the Cherub of Origin to fall.")
        public int essenceRequired = 20;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class FallenSeraphOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 10000000D;
        @Comment("Maximum aura.")
        public double maxAura = 20000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 10000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 20000000D;
        @Comment("The number of Daemon Essence that must have been used for the Seraph of Origin to fall.")
        public int essenceRequired = 30;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class ArchFallenOfOrigin extends RaceConfig.Default {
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

    public static class FallenLordOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 5000000D;
        @Comment("Maximum aura.")
        public double maxAura = 10000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 5000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 10000000D;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class FallenOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 12000000D;
        @Comment("Maximum aura.")
        public double maxAura = 24000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 12000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 24000000D;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }

    public static class MysticAngelOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 12000000D;
        @Comment("Maximum aura.")
        public double maxAura = 24000000D;
        @Comment("Minimal magicule.")
        public double minMagicule = 12000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 24000000D;
        @Comment("The number of Cryptid Essence that must have been used for the Seraph of Origin to become a Mystic Angel of Origin.")
        public int essenceRequired = 30;

        @Override
        public double getMinAura() { return minAura; }
        @Override
        public double getMaxAura() { return maxAura; }
        @Override
        public double getMinMagicule() { return minMagicule; }
        @Override
        public double getMaxMagicule() { return maxMagicule; }
    }
}
