// Stand-in for Tensura's evolution requirements: conditions an evolution screen shows with their weight.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.data.TensuraRaceTags;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public abstract class EvolutionRequirement {
    public abstract Component getDescription();

    public abstract boolean isMet(LivingEntity entity);

    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }

    @Override public int hashCode() { return getClass().hashCode(); }

    public static class AwakenRequirement extends EvolutionRequirement {
        @Override public Component getDescription() { return Component.translatable("tensura.evolution.requirement.awaken"); }

        @Override public boolean isMet(LivingEntity entity) {
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            return existence.isTrueHero() || existence.isTrueDemonLord();
        }
    }

    public static class NamedRequirement extends EvolutionRequirement {
        @Override public Component getDescription() { return Component.translatable("tensura.evolution.requirement.named"); }

        @Override public boolean isMet(LivingEntity entity) { return TensuraStorages.getExistenceFrom(entity).getName() != null; }
    }

    public static class PhysicalBodyRequirement extends EvolutionRequirement {
        @Override public Component getDescription() { return Component.translatable("tensura.evolution.requirement.physical_body"); }

        @Override public boolean isMet(LivingEntity entity) {
            return RaceAPI.getRaceFrom(entity).getRace().map(r -> !TensuraRaceTags.SPIRITUAL.contains(r.getRace().getRegistryName())).orElse(false);
        }
    }
}
