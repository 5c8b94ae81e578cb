// Stand-in for Minecraft's text Style: only the colour is kept.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(null);
    private final Integer color;

    private Style(Integer color) { this.color = color; }

    public Style withColor(int rgb) { return new Style(rgb); }

    /**
     * Non-colour formatting keeps the colour; Minecraft clears it.
     */
    public Style withColor(ChatFormatting formatting) { return formatting.getColor() == null ? this : new Style(formatting.getColor()); }

    public Integer getColor() { return color; }
}
