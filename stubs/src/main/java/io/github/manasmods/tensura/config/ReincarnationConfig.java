// Stand-in for Tensura's reincarnation config: the races a new player starts from.
package io.github.manasmods.tensura.config;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

public class ReincarnationConfig extends ManasConfig {
    public Races Races = new Races();

    @Override
    public String getFileName() { return "tensura/reincarnation"; }

    public static class Races extends ManasSubConfig {
        @Comment("Races a player may choose when reincarnating.")
        public List<String> startingRaces = new ArrayList<>(List.of("tensura:human", "tensura:lesser_daemon"));
        @Comment("Races a random reincarnation draws from.")
        public List<String> randomRaces = new ArrayList<>(List.of("tensura:human", "tensura:lesser_daemon"));
    }
}
