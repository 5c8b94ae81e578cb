/*
 * NeoForge entry point whose constructor runs the shared Origins.init() and adds a data generation
 * listener to the mod event bus. When data generation runs, the listener adds four providers: the
 * language provider only for client data, and the registry provider and two tag providers only for
 * server data.
 */
package io.github.fentato.trorigins.neoforge;

import io.github.fentato.trorigins.Origins;
import io.github.fentato.trorigins.neoforge.data.OriginsLanguageProvider;
import io.github.fentato.trorigins.neoforge.data.OriginsRegistryProvider;
import io.github.fentato.trorigins.neoforge.data.tag.OriginsRaceTagProvider;
import io.github.fentato.trorigins.neoforge.data.tag.OriginsSkillTagProvider;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod(Origins.MOD_ID)
public class OriginsNeoForge {
    public OriginsNeoForge(IEventBus modBus) {
        Origins.init();
        // GatherDataEvent fires only during data generation runs, not in normal play.
        modBus.addListener(GatherDataEvent.class, event -> {
            DataGenerator generator = event.getGenerator();
            PackOutput output = generator.getPackOutput();
            generator.addProvider(event.includeClient(), new OriginsLanguageProvider(output));
            // The lookup provider gives the registry provider and both tag providers access to
            // registry contents.
            generator.addProvider(event.includeServer(), new OriginsRegistryProvider(output, event.getLookupProvider()));
            generator.addProvider(event.includeServer(), new OriginsRaceTagProvider(output, event.getLookupProvider()));
            generator.addProvider(event.includeServer(), new OriginsSkillTagProvider(output, event.getLookupProvider()));
        });
    }
}
