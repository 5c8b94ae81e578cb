// Stand-in for Tensura's DefaultRace: a race whose attribute bonuses come from its config.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DefaultRace extends TensuraRace {
    public DefaultRace(Difficulty difficulty) { super(difficulty); }

    protected void applyDefaultAttributeModifiers() {
        RaceConfig.Default config = getDefaultConfig();
        AttributeModifier.Operation add = AttributeModifier.Operation.ADD_VALUE;
        addAttributeModifier(Attributes.MAX_HEALTH, DEFAULT_RACE_ID, config.getMaxHealth(), add);
        addAttributeModifier(TensuraAttributes.MAX_SPIRITUAL_HEALTH, DEFAULT_RACE_ID, config.getMaxSpiritualHealth(), add);
        addAttributeModifier(Attributes.ATTACK_DAMAGE, DEFAULT_RACE_ID, config.getAttack(), add);
        addAttributeModifier(Attributes.ATTACK_SPEED, DEFAULT_RACE_ID, config.getAttackSpeed(), add);
        addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, DEFAULT_RACE_ID, config.getKnockbackResistance(), add);
        addAttributeModifier(Attributes.MOVEMENT_SPEED, DEFAULT_RACE_ID, config.getMovementSpeed(), add);
    }
}
