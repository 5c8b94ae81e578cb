// Stand-in for Tensura's consumable items: the two reset scrolls.
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.item.misc.ResetScrollItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public final class TensuraConsumableItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create("tensura", Registries.ITEM);
    public static final RegistrySupplier<Item> RACE_RESET_SCROLL = ITEMS.register("race_reset_scroll", () -> new ResetScrollItem(false));
    public static final RegistrySupplier<Item> RESET_SCROLL = ITEMS.register("reset_scroll", () -> new ResetScrollItem(true));

    static {
        ITEMS.register();
    }
}
