/*
 * Runs the mod's common start-up in a fixed order. Configs, registries, handlers and storages are
 * set up first. Config entries are then added and commands registered. Client-only setup runs
 * last, and only in the client environment.
 */
package io.github.fentato.trorigins;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import io.github.fentato.trorigins.client.OriginsClient;
import io.github.fentato.trorigins.command.OriginsCommands;
import io.github.fentato.trorigins.config.OriginsConfigs;
import io.github.fentato.trorigins.handler.OriginsHandlers;
import io.github.fentato.trorigins.registry.OriginsRegistry;
import io.github.fentato.trorigins.storage.OriginsStorages;

public final class Origins {
    public static final String MOD_ID = "trorigins";

    public static void init() {
        OriginsConfigs.init();
        OriginsRegistry.init();
        OriginsHandlers.init();
        OriginsStorages.init();

        OriginsConfigs.addToConfig();
        OriginsCommands.init();

        // Without this guard a dedicated server would reach client rendering classes through
        // OriginsClient.
        if (Platform.getEnvironment() == Env.CLIENT) {
            OriginsClient.init();
        }
    }
}
