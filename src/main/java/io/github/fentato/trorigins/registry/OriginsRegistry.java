/*
 * Triggers registration of the mod's dragon factor skills, races, the other skill groups, mob
 * effects and entity types by calling each registry class's init once, in the order listed.
 */
package io.github.fentato.trorigins.registry;

import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.registry.skill.DragonFactorSkills;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.fentato.trorigins.registry.skill.IntrinsicOriginsSkills;
import io.github.fentato.trorigins.registry.skill.UltimateOriginsSkills;

public class OriginsRegistry {

    public static void init(){
        DragonFactorSkills.init();
        OriginsRaces.init();
        ExtraOriginsSkills.init();
        IntrinsicOriginsSkills.init();
        UltimateOriginsSkills.init();
        OriginsMobEffects.init();
        OriginsEntityTypes.init();
    }
}
