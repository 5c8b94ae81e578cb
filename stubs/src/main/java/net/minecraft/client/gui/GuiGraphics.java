// Stand-in for Minecraft's GuiGraphics: records each text drawn, with its position and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public record DrawnText(String text, int x, int y, int color) {
        @Override public String toString() { return String.format("(%d,%d) #%06X %s", x, y, color & 0xFFFFFF, text); }
    }

    private final List<DrawnText> drawn = new ArrayList<>();

    public int drawString(Font font, String text, int x, int y, int color) {
        drawn.add(new DrawnText(text, x, y, color));
        return x + font.width(text);
    }

    public List<DrawnText> getDrawn() { return drawn; }
}
