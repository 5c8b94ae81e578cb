// Stand-in for Tensura's RenderHelper: draws a text (its hover tooltip needs a real mouse).
package io.github.manasmods.tensura.util.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class RenderHelper {
    public static void drawTextWithTooltip(GuiGraphics graphics, Font font, String text, int x, int y, int color, int mouseX, int mouseY, Component tooltip, Screen screen) {
        graphics.drawString(font, text, x, y, color);
    }
}
