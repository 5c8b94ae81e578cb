/*
 * Defines the dragon elements a true dragon can carry. Each constant bundles a numeric id, a
 * serialized name, an RGB display colour, an optional dragon factor skill, an optional default
 * damage type and an awakening path. The serialized name is used both by CODEC and by the
 * translation keys built in getName and getColoredName. BY_ID maps integer ids back to constants.
 */
package io.github.fentato.trorigins.race.true_dragon;

import com.mojang.serialization.Codec;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.registry.skill.DragonFactorSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.damagesource.DamageType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum DragonElement implements StringRepresentable {
    ABYSS(0, "abyss", 0x740C2E, DragonFactorSkills.DRAGON_FACTOR_ABYSS, TensuraDamageTypes.DARKNESS_ELEMENTAL, AwakeningType.TRUE_DEMON_LORD),
    EARTH(1, "earth", 0xE8A955, DragonFactorSkills.DRAGON_FACTOR_EARTH, TensuraDamageTypes.EARTH_ELEMENTAL, AwakeningType.TRUE_HERO),
    SCORCH(2, "scorch", 0xF83900, DragonFactorSkills.DRAGON_FACTOR_SCORCH, TensuraDamageTypes.FIRE_ELEMENTAL, AwakeningType.TRUE_HERO),
    FROST(3, "frost", 0x71C5E4, DragonFactorSkills.DRAGON_FACTOR_FROST, TensuraDamageTypes.WATER_ELEMENTAL, AwakeningType.TRUE_DEMON_LORD),
    STORM(4, "storm", 0x6FE0E5, DragonFactorSkills.DRAGON_FACTOR_STORM, TensuraDamageTypes.WIND_ELEMENTAL, AwakeningType.TRUE_HERO),

    /**
     * STAR has no dragon factor skill, so callers of getFactor must handle null for it.
     */
    STAR(5, "star", 0xEFBF04, null, TensuraDamageTypes.HOLY_DAMAGE, AwakeningType.TRUE_HERO),

    /**
     * UNIDENTIFIED has neither a factor nor a default damage type, so both getters return null for
     * it.
     */
    UNIDENTIFIED(6, "unidentified", 0xFFFFFF, null, null, AwakeningType.TRUE_DEMON_LORD);

    /**
     * Encodes and decodes by getSerializedName, so the namespace strings are the persisted form
     * and changing one stops older values from decoding.
     */
    public static final Codec<DragonElement> CODEC = StringRepresentable.fromEnum(DragonElement::values);

    /**
     * Ordered by id after sorting, so byId does not depend on declaration order; ids must run from
     * 0 to 6 without gaps for array index and id to match.
     */
    private static final DragonElement[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(DragonElement::getId)).toArray(DragonElement[]::new);
    private final int id;
    private final String namespace;
    private final int color;

    @Nullable
    private final RegistrySupplier<ManasSkill> factor;

    @Nullable
    private final ResourceKey<DamageType> defaultDamage;
    private final AwakeningType awakeningType;

    DragonElement(int id, String namespace, int color, RegistrySupplier<ManasSkill> factor, ResourceKey<DamageType> defaultDamage, AwakeningType awakeningType) {
        this.id = id;
        this.namespace = namespace;
        this.color = color;

        this.factor = factor;
        this.defaultDamage = defaultDamage;
        this.awakeningType = awakeningType;
    }

    @NotNull
    @Override
    public String getSerializedName() {
        return this.namespace;
    }

    /**
     * Wraps ids with modulo, e.g. byId(8) gives 8 % 7 = 1, which is EARTH; Java's % keeps the sign
     * of a negative id, so ids must be non-negative to stay in bounds.
     */
    public static DragonElement byId(int id) {
        return BY_ID[id % BY_ID.length];
    }

    public MutableComponent getName() {
        return Component.translatable("trorigins.dragon_elements.element." + namespace);
    }

    /**
     * Uses the same key as getName, tinted with this element's RGB colour.
     */
    public MutableComponent getColoredName() {
        return Component.translatable("trorigins.dragon_elements.element." + namespace).withStyle(style -> style.withColor(this.color));
    }

    /**
     * Excludes UNIDENTIFIED but includes STAR, and lists the elements alphabetically rather than
     * by id.
     */
    public static List<DragonElement> getCommandSuggestElement() {
        return List.of(ABYSS, EARTH, FROST, SCORCH, STAR, STORM);
    }

    public int getId() {
        return id;
    }

    public String getNamespace() {
        return namespace;
    }

    public int getColor() {
        return color;
    }

    @Nullable
    public RegistrySupplier<ManasSkill> getFactor() {
        return factor;
    }

    @Nullable
    public ResourceKey<DamageType> getDefaultDamage() {
        return defaultDamage;
    }

    public AwakeningType getAwakeningType() {
        return awakeningType;
    }

    /**
     * The awakening path an element is tied to, read through getAwakeningType.
     */
    public enum AwakeningType {
        TRUE_HERO,
        TRUE_DEMON_LORD
    }
}
