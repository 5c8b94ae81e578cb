/*
 * Holds the True Dragon race's stats in trorigins/race/true_dragon_config, which the SyncToClient
 * annotation marks for sending to clients. Each value is a public field returned by the
 * RaceConfig.Default getter it overrides, so any code that reads through those getters sees the
 * file's values. By default the aura and magicule pairs both run from 10,000,000 to 20,000,000.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

@SyncToClient
public class TrueDragonConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "trorigins/race/true_dragon_config";
    }

    public TrueDragon TrueDragon = new TrueDragon();
    public static class TrueDragon extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 10000000D;
        @Comment("Maximum aura.")
        public double maxAura = 20000000D;

        @Comment("Minimal magicule.")
        public double minMagicule = 10000000D;
        @Comment("Maximum magicule.")
        public double maxMagicule = 20000000D;

        /**
         * A size of 0 adds nothing to the base size.
         */
        @Comment("Bonus Size.")
        public double size = 0D;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1380D;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8500D;

        @Comment("Bonus Attack Damage.")
        public double attack = 20D;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 2D;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1D;

        /**
         * 0.02F is a float literal widened to double, so the stored default is about 0.0199999996,
         * not exactly 0.02.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02F;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0D;

        /**
         * The getters read the fields on each call, so a changed field shows up on the next call.
         */
        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }
        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }
        @Override
        public double getAttack() {
            return attack;
        }
        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }
        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }
        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }
        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }
}
