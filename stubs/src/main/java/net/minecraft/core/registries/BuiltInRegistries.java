// Stand-in for Minecraft's BuiltInRegistries: the registries that code fills at start.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    public static final Registry<MobEffect> MOB_EFFECT = get(Registries.MOB_EFFECT);
    public static final Registry<EntityType<?>> ENTITY_TYPE = get(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = get(Registries.ITEM);
    public static final Registry<Attribute> ATTRIBUTE = get(Registries.ATTRIBUTE);

    /** The registry under this key, made on first use (mods add registries of their own). */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
    }
}
