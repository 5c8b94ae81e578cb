package io.github.fentato.trorigins.client.entity.field;

import io.github.fentato.trorigins.entity.field.DragonFactorField;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DragonFactorFieldRenderer extends EntityRenderer<DragonFactorField> {
    public DragonFactorFieldRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
