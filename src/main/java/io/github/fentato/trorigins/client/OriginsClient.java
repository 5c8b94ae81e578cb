/*
 * Client-side setup, reached from the common init only on the client, that binds the
 * DRAGON_FACTOR_FIELD entity type to DragonFactorFieldRenderer so it can be drawn.
 */
package io.github.fentato.trorigins.client;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.fentato.trorigins.client.entity.field.DragonFactorFieldRenderer;
import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;

public class OriginsClient {
    public static void init() {
        registerEntityRenderer();
    }

    public static void registerEntityRenderer()
    {
        EntityRendererRegistry.register(OriginsEntityTypes.DRAGON_FACTOR_FIELD, DragonFactorFieldRenderer::new);
    }
}
