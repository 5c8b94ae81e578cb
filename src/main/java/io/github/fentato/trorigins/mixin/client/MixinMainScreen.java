/*
 * Adds extra rows to the race statistics panel of the main screen once its renderRaceStats method
 * has finished. When the viewing player has any race, it reads three per-player storages in turn:
 * dragon element, demon colour and angel colour. For each one that holds a value, it draws a white
 * translated label followed by that value's name in the value's own colour. Rows are placed
 * relative to guiLeft and guiTop, so they move with the panel.
 */
package io.github.fentato.trorigins.mixin.client;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.screen.MainScreen;
import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import io.github.manasmods.tensura.util.client.RenderHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MainScreen.class)
public class MixinMainScreen extends SimpleScreen {
    /**
     * Mixin classes are merged into MainScreen rather than instantiated. This constructor exists
     * only so the class compiles as a SimpleScreen subclass and can reach inherited members such
     * as font, guiLeft and guiTop.
     */
    protected MixinMainScreen(Component title, int width, int height) {
        super(title, width, height);
    }
    /**
     * Runs at TAIL, after the screen's own race statistics are drawn, so these rows are painted
     * after that output.
     */
    @Inject(method = "renderRaceStats(Lnet/minecraft/client/gui/GuiGraphics;II)V", at = @At("TAIL"), cancellable = true)
    private void trorigins$elementStat(GuiGraphics graphics, int mX, int mY, CallbackInfo ci) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(player).getRace();
        // Without a race nothing extra is drawn, even if the element or colour storages hold a
        // value.
        if(!optional.isEmpty()) {
            IDragonElement elementStorage = OriginsStorages.getDragonElementFrom(player);
            if(elementStorage != null) {
                String elementText = Component.translatable("mysticism.menu.element").getString();
                DragonElement element = elementStorage.getElement();
                if(element != null) {
                    String elementName = element.getName().getString();
                    // The label sits at x offset 95 and the element name at 140, both at y offset
                    // 120; each call passes an empty tooltip component.
                    RenderHelper.drawTextWithTooltip(graphics, this.font, elementText, this.guiLeft + 95, this.guiTop + 120, Color.WHITE.getRGB(), mX, mY, Component.empty(), this);
                    RenderHelper.drawTextWithTooltip(graphics, this.font, elementName, this.guiLeft + 140, this.guiTop + 120, element.getColor(), mX, mY, Component.empty(), this);
                }
            }
            IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(player);
            if(colorStorage != null && colorStorage.getColor() != null) {
                String colorText = Component.translatable("trorigins.menu.color").getString();
                DemonColor color = colorStorage.getColor();
                String colorName = color.getName().getString();
                // The colour row sits at y offset 140, one row below the element, with the name
                // starting at x offset 130.
                RenderHelper.drawTextWithTooltip(graphics, this.font, colorText, this.guiLeft + 95, this.guiTop + 140, Color.WHITE.getRGB(), mX, mY, Component.empty(), this);
                // When the nested colour value is null, the name falls back to 0xFFFFFF, plain
                // white.
                RenderHelper.drawTextWithTooltip(graphics, this.font, colorName, this.guiLeft + 130, this.guiTop + 140, color.getColor().getColor() != null ? color.getColor().getColor() : 0xFFFFFF, mX, mY, Component.empty(), this);
            }
            // The angel colour row reuses the demon row's label key and its x and y offsets, so
            // both draw into the same spot when both storages hold a colour.
            IAngelColor angelColor = OriginsStorages.getAngelColorFrom(player);
            if(angelColor != null && angelColor.getColor() != null) {
                String colorText = Component.translatable("trorigins.menu.color").getString();
                AngelColor color = angelColor.getColor();
                String colorName = color.getName().getString();
                RenderHelper.drawTextWithTooltip(graphics, this.font, colorText, this.guiLeft + 95, this.guiTop + 140, Color.WHITE.getRGB(), mX, mY, Component.empty(), this);
                RenderHelper.drawTextWithTooltip(graphics, this.font, colorName, this.guiLeft + 130, this.guiTop + 140, color.getColor(), mX, mY, Component.empty(), this);
            }
        }
    }
}
