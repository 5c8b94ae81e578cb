/*
 * Fixed set of seven angel colors, each with a numeric id, a lowercase serialized name and a
 * 24-bit RGB value. The id is what storage writes to NBT and reads back through byId, while the
 * serialized name backs the codec and the translation keys of both display names.
 */
package io.github.fentato.trorigins.storage.originAngel;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum AngelColor implements StringRepresentable {
    ARGENT(0, "argent", 0xC0C0C0),
    GRIS(1, "gris", 0x808080),
    BEIGE(2, "beige", 0xF5F5DC),
    ROSE(3, "rose", 0xFD6C9E),
    DORE(4, "dore", 0xEFBF04),
    LILAS(5, "lilas", 0xC8A2C8),
    EMERAUDE(6, "emeraude", 0x50C878);


    /**
     * Encodes each constant as its getSerializedName string, for example DORE as "dore", not as
     * its id.
     */
    public static final Codec<AngelColor> CODEC = StringRepresentable.fromEnum(AngelColor::values);
    private final int id;
    private final String namespace;
    private final int color;

    AngelColor(int id,String namespace, int color){
        this.id = id;
        this.namespace = namespace;
        this.color = color;
    }

    @Override
    public @NotNull String getSerializedName() {
        return this.namespace;
    }

    /**
     * Array indexed by id; ids run 0 to 6 in declaration order, so slot n holds the constant whose
     * id is n.
     */
    private static final AngelColor[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AngelColor::getId)).toArray(AngelColor[]::new);

    public static AngelColor byId(int id) {
        // Ids past the end wrap around: 9 % 7 = 2 gives BEIGE.
        return BY_ID[id % BY_ID.length];
    }

    public MutableComponent getName() {
        return Component.translatable("trorigins.angel_colors.color." + this.namespace);
    }

    public static List<AngelColor> getCommandSuggestColor(){
        return List.of(ARGENT, GRIS, BEIGE, ROSE,DORE,LILAS,EMERAUDE);
    }
    public MutableComponent getColoredName(){
        return Component.translatable("trorigins.angel_colors.color."+this.namespace).withStyle((style) -> style.withColor(this.color));
    }

    public int getId() {
        return this.id;
    }

    public String getNamespace() {
        return this.namespace;
    }
    public int getColor() { return this.color; }
}
