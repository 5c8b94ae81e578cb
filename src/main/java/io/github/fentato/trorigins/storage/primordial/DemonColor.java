/*
 * Fixed set of seven demon colors, each with a numeric id, a lowercase serialized name, a chat
 * formatting color and the matching DaemonVariant lineage. The id is what PrimordialStorage and
 * DemonColorStorage write to NBT and resolve back through byId; the serialized name drives the
 * codec and the translation key.
 */
package io.github.fentato.trorigins.storage.primordial;

import com.mojang.serialization.Codec;

import io.github.manasmods.tensura.entity.variant.DaemonVariant;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum DemonColor implements StringRepresentable {
    ROUGE(0, "rouge", ChatFormatting.RED, DaemonVariant.Linage.RED),
    NOIR(1, "noir", ChatFormatting.BLACK, DaemonVariant.Linage.BLACK),
    BLANC(2, "blanc", ChatFormatting.WHITE,DaemonVariant.Linage.WHITE),
    VIOLET(3, "violet", ChatFormatting.LIGHT_PURPLE,DaemonVariant.Linage.PURPLE),
    JAUNE(4, "jaune", ChatFormatting.YELLOW,DaemonVariant.Linage.YELLOW),
    VERT(5, "vert", ChatFormatting.GREEN,DaemonVariant.Linage.GREEN),
    BLEU(6, "bleu", ChatFormatting.BLUE,DaemonVariant.Linage.BLUE);


    /**
     * Serializes by name, for example NOIR as "noir", not by id.
     */
    public static final Codec<DemonColor> CODEC = StringRepresentable.fromEnum(DemonColor::values);
    private final int id;
    private final String namespace;
    private final ChatFormatting color;
    private final DaemonVariant.Linage lineage;

    DemonColor(int id,String namespace, ChatFormatting color,DaemonVariant.Linage lineage){
        this.id = id;
        this.namespace = namespace;
        this.color = color;
        this.lineage = lineage;
    }

    @Override
    public @NotNull String getSerializedName() {
        return this.namespace;
    }

    /**
     * Ids equal declaration order 0 to 6, so slot n holds the constant whose id is n.
     */
    private static final DemonColor[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(DemonColor::getId)).toArray(DemonColor[]::new);

    public static DemonColor byId(int id) {
        // Out-of-range ids wrap: 8 % 7 = 1 gives NOIR.
        return BY_ID[id % BY_ID.length];
    }

    /**
     * Maps each color to a DaemonVariant lineage, for example VIOLET to PURPLE.
     */
    public DaemonVariant.Linage getLineage(){
        return this.lineage;
    }

    public MutableComponent getName() {
        return Component.translatable("trorigins.demon_colors.color." + this.namespace);
    }

    public static List<DemonColor> getCommandSuggestColor(){
        // The same seven constants in the same id order as values().
        return List.of(ROUGE, NOIR, BLANC, VIOLET,JAUNE,VERT,BLEU);
    }


    public int getId() {
        return this.id;
    }

    public String getNamespace() {
        return this.namespace;
    }
    /**
     * A ChatFormatting entry, not an RGB value.
     */
    public ChatFormatting getColor() { return this.color; }
}
