// Stand-in for Tensura's sounds.
package io.github.manasmods.tensura.registry.sound;

import dev.architectury.registry.registries.RegistrySupplier;
import dev.architectury.registry.registries.Registrar;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class TensuraSoundEvents {
    private static final ResourceLocation BUFF = ResourceLocation.fromNamespaceAndPath("tensura", "buff_activate");
    public static final RegistrySupplier<SoundEvent> BUFF_ACTIVATE = new Registrar<>(BuiltInRegistries.get(ResourceKey.<SoundEvent>createRegistryKey(ResourceLocation.parse("sound_event"))))
        .register(BUFF, () -> SoundEvent.createVariableRangeEvent(BUFF));
}
