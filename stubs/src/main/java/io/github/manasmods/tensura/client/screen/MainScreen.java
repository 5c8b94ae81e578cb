// Stand-in for Tensura's main screen: its race-stats page draws the player's race and energies.
package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.client.RenderHelper;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class MainScreen extends SimpleScreen {
    public MainScreen(Player player) {
        super(Component.translatable("tensura.menu.main"), 256, 200);
        this.player = player;
    }

    public void renderRaceStats(GuiGraphics graphics, int mX, int mY) {
        String race = RaceAPI.getRaceFrom(player).getRace().map(r -> r.getRace().getName().getString()).orElse("-");
        row(graphics, "tensura.menu.race", race, 60, mX, mY);
        row(graphics, "tensura.menu.magicule", String.format("%.0f", player.getAttributeValue(TensuraAttributes.MAX_MAGICULE)), 80, mX, mY);
        row(graphics, "tensura.menu.aura", String.format("%.0f", player.getAttributeValue(TensuraAttributes.MAX_AURA)), 100, mX, mY);
    }

    private void row(GuiGraphics graphics, String label, String value, int y, int mX, int mY) {
        RenderHelper.drawTextWithTooltip(graphics, font, Component.translatable(label).getString(), guiLeft + 95, guiTop + y, Color.WHITE.getRGB(), mX, mY, Component.empty(), this);
        RenderHelper.drawTextWithTooltip(graphics, font, value, guiLeft + 140, guiTop + y, Color.WHITE.getRGB(), mX, mY, Component.empty(), this);
    }
}
