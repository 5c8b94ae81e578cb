// Stand-in for Tensura's mob drop items.
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public final class TensuraMobDropItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create("tensura", Registries.ITEM);
    public static final RegistrySupplier<Item> DAEMON_ESSENCE = ITEMS.register("daemon_essence", () -> new Item(new Item.Properties()));

    static {
        ITEMS.register();
    }
}
