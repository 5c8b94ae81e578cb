// Stand-in for ManasCore's RaceAPI.
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.race.impl.RaceStorage;

import net.minecraft.world.entity.LivingEntity;

public final class RaceAPI {
    public static Races getRaceFrom(LivingEntity entity) { return entity.manasCore$getStorage(RaceStorage.getKey()); }
}
