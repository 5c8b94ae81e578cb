/*
 * Defines the general config saved as trorigins/general: the refresh switch that OriginsConfigs
 * reads, and per-lineage demon bonus numbers.
 */
package io.github.fentato.trorigins.config;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class OriginsGeneralConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "trorigins/general";
    }

    public General General = new General();
    public Color Color = new Color();

    /**
     * refresh defaults to true, so a new config file triggers the race merge on the next launch.
     * OriginsConfigs.addToConfig then sets it to false.
     */
    public static class General extends ManasSubConfig {
        @Comment("Should the Tensura configurations add Origins's races on next launch?")
        public boolean refresh = true;
    }
    /**
     * The learning point fields are counts, while each damage field is a whole percentage, so the
     * default 10 means ten percent more damage from the listed abilities.
     */
    public static class Color extends ManasSubConfig {

        @Comment("The number of bonus learning point demons of the Rouge lineage will get.")
        public int bonusLearnMasteryPointRouge = 3;

        @Comment("The number of bonus learning point for Magics demons of the Noir lineage will get.")
        public int bonusLearnMasteryPointNoir = 5;

        @Comment("The percentage of increased damage done by cold abilities made by demons of the Blanc lineage.")
        public int bonusColdDamageBlanc = 10;

        @Comment("The percentage of increased damage done by poison abilities made by demons of the Violet lineage.")
        public int bonusPoisonDamageViolet = 10;

        @Comment("The percentage of increased damage done by darkness and gravity abilities made by demons of the Jaune lineage.")
        public int bonusDarkGravityDamageJaune = 10;

        @Comment("The percentage of increased damage done by cold and water abilities made by demons of the Bleu lineage.")
        public int bonusIceWaterDamageBleu = 10;

        @Comment("The percentage of increased damage done by flame and heat abilities made by demons of the Vert lineage.")
        public int bonusFlameHeatDamageVert = 10;
    }

}
