// Stand-in for Tensura's SimpleScreen: a screen about one player, placed at guiLeft/guiTop.
package io.github.manasmods.tensura.client.screen.templates;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class SimpleScreen extends Screen {
    protected Player player;
    protected int guiLeft;
    protected int guiTop;

    protected SimpleScreen(Component title, int imageWidth, int imageHeight) {
        super(title);
    }
}
