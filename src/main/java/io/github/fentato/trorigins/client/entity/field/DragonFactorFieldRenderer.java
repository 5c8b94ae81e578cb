/*
 * Client renderer for the DragonFactorField entity. It adds nothing to the base EntityRenderer
 * except naming a texture, so the field has a registered renderer but no model of its own.
 */
package io.github.fentato.trorigins.client.entity.field;

import io.github.fentato.trorigins.entity.field.DragonFactorField;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DragonFactorFieldRenderer extends EntityRenderer<DragonFactorField> {
    /**
     * A blank texture: the field itself is not drawn.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("trorigins",
            "textures/entity/dragon_factor_field.png");

    public DragonFactorFieldRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(DragonFactorField entity) {
        // The same texture is returned for every field, whatever that field's state.
        return TEXTURE;
    }
}
