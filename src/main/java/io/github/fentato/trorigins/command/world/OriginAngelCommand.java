/*
 * Implements the originAngel command, whose add, remove, check, list taken and list remaining
 * subcommands work on one store of which player owns each angel colour. Every subcommand fetches
 * that store from the server's overworld, so results do not depend on the sender's dimension. The
 * store maps each colour to a single UUID: add refuses a colour that is already taken, and remove
 * clears the current owner. Owner names are resolved from the stored UUID, with the raw UUID text
 * shown when no name is found. Every method returns true, even after sending a failure message.
 */
package io.github.fentato.trorigins.command.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.AngelColorArg;
import io.github.fentato.trorigins.race.origin_angel.OriginArchAngelRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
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

@Command("originAngel")
public class OriginAngelCommand {
    @Execute
    public boolean add(@SenderArg CommandSourceStack sender, @LiteralArg("add") String add,
                       @EntityArg(EntityArg.Type.PLAYER) EntitySelector target,
                       @AngelColorArg AngelColor angelColor) throws CommandSyntaxException {
        ServerLevel level = sender.getLevel();
        // Fetched from the overworld rather than the sender's level, so every dimension sees the
        // same ownership.
        IOriginAngel originAngel = OriginsStorages.getOriginAngelStorageFrom(level.getServer().overworld());

        // A taken colour is rejected with its current owner's name, and the target selector is
        // never resolved in that case.
        if (originAngel.isOriginAngel(angelColor)) {
            Component name = ObjectSelectionHelper.getPlayerNameFromUUID(level, originAngel.getOwner(angelColor));
            // No name was found for the stored UUID, so its text is shown instead, e.g. the
            // owner's UUID string in place of a player name.
            if(name == null){
                name = Component.literal(originAngel.getOwner(angelColor).toString());
            }
            sender.sendFailure(Component.translatable("trorigins.primordial_color.already_have", angelColor.getName(), name).withStyle(ChatFormatting.RED));
        } else {
            // findSinglePlayer throws CommandSyntaxException when the selector matches no player
            // or several; the method lets it propagate.
            ServerPlayer player = target.findSinglePlayer(sender);
            //赋予玩家种族
            originAngel.addOriginAngel(angelColor, player.getUUID(), sender.getServer());
            Component playerName = player.getName();
            Component colorName = angelColor.getColoredName();
            // The supplier form with true also broadcasts the message to server operators.
            sender.sendSuccess(() -> Component.translatable("trorigins.primordial_color.added", colorName, playerName).
                    withStyle(ChatFormatting.DARK_GREEN), true);
        }
        return true;
    }

    @Execute
    public boolean remove(@SenderArg CommandSourceStack sender, @LiteralArg("remove") String remove,
                          @AngelColorArg AngelColor angelColor) throws CommandSyntaxException {
        ServerLevel level = sender.getLevel();
        IOriginAngel originAngel = OriginsStorages.getOriginAngelStorageFrom(level.getServer().overworld());

        // Removing a colour nobody owns only sends a failure; the store is left untouched.
        if (!originAngel.isOriginAngel(angelColor)) {
            sender.sendFailure(Component.translatable("trorigins.primordial_color.do_not_have", angelColor.getName().withStyle(ChatFormatting.RED)));
        } else {
            // The owner's name is resolved before removeOriginAngel runs, while the colour still
            // maps to that owner.
            Component name = ObjectSelectionHelper.getPlayerNameFromUUID(level, originAngel.getOwner(angelColor));
            if(name == null){
                name = Component.literal(originAngel.getOwner(angelColor).toString());
            }
            // name is reassigned above, so an effectively final copy is needed for the lambda
            // below to capture it.
            Component finalName = name;
            Component colorName = angelColor.getColoredName();
            // The owner UUID comes from the store itself, so no target player argument is needed
            // for removal.
            originAngel.removeOriginAngel(angelColor, originAngel.getOwner(angelColor), sender.getServer());
            originAngel.markDirty();
            sender.sendSuccess(() -> Component.translatable("trorigins.primordial_color.removed", colorName, finalName).
                    withStyle(ChatFormatting.DARK_GREEN), true);
        }
        return true;
    }

    @Execute
    public boolean check(@SenderArg CommandSourceStack sender, @LiteralArg("check") String check,
                         @AngelColorArg AngelColor angelColor) {
        ServerLevel level = sender.getLevel();
        IOriginAngel originAngel = OriginsStorages.getOriginAngelStorageFrom(level.getServer().overworld());

        // Read-only check: a taken colour is reported as success with its owner, a free one as
        // failure.
        if (originAngel.isOriginAngel(angelColor)) {
            Component name = ObjectSelectionHelper.getPlayerNameFromUUID(level, originAngel.getOwner(angelColor));
            if(name == null){
                name = Component.literal(originAngel.getOwner(angelColor).toString());
            }

            // Uses the same already_have key that add sends as a failure, here with dark green
            // styling.
            TensuraCommands.sendSuccess(sender,
                    Component.translatable("trorigins.primordial_color.already_have", angelColor.getName(), name),
                    ChatFormatting.DARK_GREEN);
        } else {
            sender.sendFailure(Component.translatable("trorigins.primordial_color.do_not_have", angelColor.getName().withStyle(ChatFormatting.RED)));
        }
        return true;
    }

    @Execute
    public boolean listTaken(@SenderArg CommandSourceStack sender, @LiteralArg("list") String list, @LiteralArg("taken") String taken) {
        ServerLevel level = sender.getLevel();
        // Stays null until the first entry, so the first entry opens the text with no leading
        // separator.
        MutableComponent component = null;

        IOriginAngel originAngel = OriginsStorages.getOriginAngelStorageFrom(level.getServer().overworld());
        Map<AngelColor, UUID> colorMap = originAngel.getOriginAngelMap();
        // Walks a list copied from the key set, in the map's own key order.
        for(AngelColor color : colorMap.keySet().stream().toList()){
            if(color != null) {
                MutableComponent colorName = color.getColoredName();
                // Resolved per entry; unknown owners fall back to their UUID text below.
                MutableComponent playerName = ObjectSelectionHelper.getPlayerNameFromUUID(level, colorMap.get(color));
                if(playerName == null){
                    playerName = Component.literal(colorMap.get(color).toString());
                }

                MutableComponent dash = Component.literal(" - ");
                dash = dash.withStyle(ChatFormatting.DARK_GREEN);
                // Example entry: the coloured name, then " - " in dark green, then the owner in
                // light purple; entries after the first are joined with a white ", ".
                colorName = colorName.append(dash).append(playerName.withStyle(ChatFormatting.LIGHT_PURPLE));
                if (component == null) {
                    component = colorName;
                    continue;
                }
                component = component.append(Component.literal(", ").withStyle(ChatFormatting.WHITE))
                        .append(colorName);
            }
        }

        // Still null means no entry was appended, i.e. no colour is taken, which is reported as a
        // failure.
        if (component == null)
            sender.sendFailure(Component.translatable("trorigins.primordial_color.list.taken.empty"));
        else
            TensuraCommands.sendSuccess(sender,
                    Component.translatable("trorigins.primordial_color.list.taken", component),
                    ChatFormatting.DARK_GREEN);
        return true;
    }

    @Execute
    public boolean listRemain(@SenderArg CommandSourceStack sender, @LiteralArg("list") String list, @LiteralArg("remaining") String remaining) {
        ServerLevel level = sender.getLevel();
        MutableComponent component = null;

        IOriginAngel originAngel = OriginsStorages.getOriginAngelStorageFrom(level.getServer().overworld());

        // Only colours in OriginArchAngelRace.COLORS are checked, so a colour outside that list
        // never shows as remaining.
        for (AngelColor archAngelColor : OriginArchAngelRace.COLORS) {
            // Free colours are gathered in COLORS order into one comma-separated line, built the
            // same way as the taken list.
            if (!originAngel.isOriginAngel(archAngelColor)) {
                MutableComponent colorName = archAngelColor.getColoredName();
                if (component == null) {
                    component = colorName;
                    continue;
                }
                component = component.append(Component.literal(", ").withStyle(ChatFormatting.WHITE))
                        .append(colorName);
            }
        }

        // Still null means every listed colour is taken, reported as a failure.
        if (component == null)
            sender.sendFailure(Component.translatable("trorigins.primordial_color.list.remain.empty"));
        else
            TensuraCommands.sendSuccess(sender,
                    Component.translatable("trorigins.primordial_color.list.remain", component),
                    ChatFormatting.DARK_GREEN);
        return true;
    }
}
