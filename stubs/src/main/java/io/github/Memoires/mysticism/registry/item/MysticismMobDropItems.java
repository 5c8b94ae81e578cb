// Stand-in for Mysticism's items: the cryptid essence and the Darkness Core.
package io.github.Memoires.mysticism.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Memoires.mysticism.item.misc.DarknessCoreItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public final class MysticismMobDropItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create("mysticism", Registries.ITEM);
    public static final RegistrySupplier<Item> CRYPTID_ESSENCE = ITEMS.register("cryptid_essence", () -> new Item(new Item.Properties()));
    public static final RegistrySupplier<Item> DARKNESS_CORE = ITEMS.register("darkness_core", () -> new DarknessCoreItem(new Item.Properties()));

    static {
        ITEMS.register();
    }
}
