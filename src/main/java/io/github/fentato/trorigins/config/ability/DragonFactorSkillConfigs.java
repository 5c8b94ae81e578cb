/*
 * Client-synced ManasConfig for the dragon factor skills that declares no options, so it defines
 * only its file path.
 */
package io.github.fentato.trorigins.config.ability;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

/**
 * Written as "trorigins/ability/dragon_factor_skills".
 */
@SyncToClient
public class DragonFactorSkillConfigs extends ManasConfig {
    @Override
    public String getFileName() {
        return "trorigins/ability/dragon_factor_skills";
    }
}
