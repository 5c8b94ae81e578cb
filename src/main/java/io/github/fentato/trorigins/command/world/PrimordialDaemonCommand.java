/*
 * Server command that assigns, frees, queries and lists which player holds each demon color,
 * reading and writing one IPrimordial storage fetched from the overworld, so every dimension sees
 * the same assignments. Each handler is picked by its literal words (add, remove, check, list
 * taken, list remaining). Owner UUIDs are turned into display names through ObjectSelectionHelper,
 * with the raw UUID text as the fallback. Every handler returns true whatever the outcome, so a
 * refused request shows up only as the red failure reply.
 */
package io.github.fentato.trorigins.command.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.DemonColorArg;
import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.manasmods.manascore.command.api.Command;
import io.github.manasmods.manascore.command.api.Execute;
import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;
import io.github.manasmods.tensura.command.TensuraCommands;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

@Command("primordialDaemon")
public class PrimordialDaemonCommand {
    /**
     * Assigns color to the selected player unless some UUID already holds it, in which case it
     * names the current holder and changes nothing. The selector is resolved only in the free
     * branch, so a taken color is refused even when the selector would match no player.
     */
    @Execute
    public boolean add(@SenderArg CommandSourceStack src, @LiteralArg("add") String add, @EntityArg(EntityArg.Type.PLAYER) EntitySelector player, @DemonColorArg DemonColor color) throws CommandSyntaxException {
        ServerLevel level = src.getLevel();
        // The storage always comes from the overworld rather than the sender's level, so running
        // this from another dimension edits the same table.
        IPrimordial primordial = OriginsStorages.getPrimordialStorageFrom(level.getServer().overworld());
        Component name;
        if (primordial.isPrimordial(color)) {
            name = ObjectSelectionHelper.getPlayerNameFromUUID(level, primordial.getOwner(color));
            // When no name is resolved for the owner UUID, its string form is shown instead, so
            // the reply still identifies the holder.
            if (name == null) {
                name = Component.literal(primordial.getOwner(color).toString());
            }
            src.sendFailure(Component.translatable("trorigins.primordial_color.already_have", color.getName(), name).withStyle(ChatFormatting.RED));
        } else {
            // findSinglePlayer throws CommandSyntaxException when the selector matches zero or
            // several players, which ends the command before the storage is touched.
            ServerPlayer pl = player.findSinglePlayer(src);
            primordial.addPrimordial(color, pl.getUUID(), src.getServer());
            Component playerName = pl.getName();
            // The final true argument also reports the change to other operators and the server
            // log, not only to the sender.
            src.sendSuccess(() -> Component.translatable("trorigins.primordial_color.added", color.getName().withStyle(color.getColor()), playerName).withStyle(ChatFormatting.DARK_GREEN), true);
        }
        return true;
    }

    /**
     * Frees color from whoever holds it; the owner UUID is read back from storage, so no player
     * argument is needed.
     */
    @Execute
    public boolean remove(@SenderArg CommandSourceStack src, @LiteralArg("remove") String remove, @DemonColorArg DemonColor color) throws CommandSyntaxException {
        ServerLevel level = src.getLevel();
        IPrimordial primordial = OriginsStorages.getPrimordialStorageFrom(level.getServer().overworld());
        Component name;
        if (!primordial.isPrimordial(color)) {
            src.sendFailure(Component.translatable("trorigins.primordial_color.do_not_have", color.getName().withStyle(ChatFormatting.RED)));
        } else {
            name = ObjectSelectionHelper.getPlayerNameFromUUID(level, primordial.getOwner(color));
            if (name == null) {
                name = Component.literal(primordial.getOwner(color).toString());
            }
            // name is reassigned above, so it is not effectively final; this copy is what the
            // success-message lambda captures.
            final Component finalName = name;
            // The holder's name is resolved before this call, so the success message can still
            // name the former owner after the entry is gone.
            primordial.removePrimordial(color, primordial.getOwner(color), src.getServer());
            primordial.markDirty();
            src.sendSuccess(() -> Component.translatable("trorigins.primordial_color.removed", color.getName().withStyle(color.getColor()), finalName).withStyle(ChatFormatting.DARK_GREEN), true);
        }
        return true;
    }

    /**
     * Reports the holder of color without changing storage, reusing the already_have message key
     * in green as the positive answer.
     */
    @Execute
    public boolean check(@SenderArg CommandSourceStack src, @LiteralArg("check") String check, @DemonColorArg DemonColor color) {
        ServerLevel level = src.getLevel();
        Component name;
        IPrimordial primordial = OriginsStorages.getPrimordialStorageFrom(level.getServer().overworld());
        if (primordial.isPrimordial(color)) {
            name = ObjectSelectionHelper.getPlayerNameFromUUID(level, primordial.getOwner(color));
            if (name == null) {
                name = Component.literal(primordial.getOwner(color).toString());
            }
            TensuraCommands.sendSuccess(src, Component.translatable("trorigins.primordial_color.already_have", color.getName(), name), ChatFormatting.DARK_GREEN);
        } else {
            src.sendFailure(Component.translatable("trorigins.primordial_color.do_not_have", color.getName().withStyle(ChatFormatting.RED)));
        }
        return true;
    }

    /**
     * Builds one "color - holder" entry for each taken color, joined by white commas; for example,
     * two entries give "A - name1, B - name2". all stays null when the map is empty or has only
     * null keys, which selects the empty message.
     */
    @Execute
    public boolean listTaken(@SenderArg CommandSourceStack src, @LiteralArg("list") String list, @LiteralArg("taken") String taken) {
        ServerLevel level = src.getLevel();
        MutableComponent all = null;
        IPrimordial primordial = OriginsStorages.getPrimordialStorageFrom(level.getServer().overworld());
        Map<DemonColor, UUID> colorMap = primordial.getPrimordialMap();
        // Loops over a list copy of the key set rather than the map's live key view; values are
        // looked up by key inside the loop.
        for (DemonColor color : colorMap.keySet().stream().toList()) {
            if (color != null) {
                MutableComponent colorName = color.getName();
                colorName = colorName.withStyle(color.getColor());
                MutableComponent playerName = ObjectSelectionHelper.getPlayerNameFromUUID(level, colorMap.get(color));
                if (playerName == null) {
                    playerName = Component.literal(colorMap.get(color).toString());
                }
                MutableComponent text = Component.literal(" - ");
                text = text.withStyle(ChatFormatting.DARK_GREEN);
                colorName = colorName.append(text).append(playerName.withStyle(ChatFormatting.LIGHT_PURPLE));
                // The first entry becomes the root component and later ones are appended to it,
                // since MutableComponent.append adds to the receiver and returns it.
                if (all == null) all = colorName;
                else all = all.append(Component.literal(", ").withStyle(ChatFormatting.WHITE)).append(colorName);
            }
        }
        if (all == null)
            src.sendFailure(Component.translatable("trorigins.primordial_color.list.taken.empty"));
        else
            TensuraCommands.sendSuccess(src, Component.translatable("trorigins.primordial_color.list.taken", all), ChatFormatting.DARK_GREEN);
        return true;
    }

    /**
     * Walks PrimordialArchDaemonRace.COLORS in its own order and lists each color that no one
     * holds; if every color is taken, all stays null and the empty message is sent.
     */
    @Execute
    public boolean listRemain(@SenderArg CommandSourceStack src, @LiteralArg("list") String list, @LiteralArg("remaining") String remaining) {
        ServerLevel level = src.getLevel();
        MutableComponent all = null;
        IPrimordial primordial = OriginsStorages.getPrimordialStorageFrom(level.getServer().overworld());
        for (DemonColor color : PrimordialArchDaemonRace.COLORS) {
            if (!primordial.isPrimordial(color)) {
                // withStyle is applied to a copy, leaving the component returned by getName
                // unstyled.
                MutableComponent colorName = color.getName().copy().withStyle(color.getColor());
                if (all == null) all = colorName;
                else all = all.append(Component.literal(", ").withStyle(ChatFormatting.WHITE)).append(colorName);
            }
        }
        if (all == null)
            src.sendFailure(Component.translatable("trorigins.primordial_color.list.remain.empty"));
        else
            TensuraCommands.sendSuccess(src, Component.translatable("trorigins.primordial_color.list.remain", all), ChatFormatting.DARK_GREEN);
        return true;
    }
}
