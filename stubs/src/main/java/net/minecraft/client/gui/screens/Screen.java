// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    /**
     * Made when the screen is constructed, unlike Minecraft, where init assigns it.
     */
    protected Font font = new Font();

    protected Screen(Component title) { this.title = title; }
}
