/*
 * Server command that assigns, frees, queries and lists which player holds each dragon element,
 * using one ITrueDragon storage fetched from the overworld so the assignments are shared across
 * dimensions. Handlers are picked by their literal words (add, remove, check, list taken, list
 * remaining) and resolve owner UUIDs to names through ObjectSelectionHelper, falling back to the
 * UUID text. Element names come from getColoredName for success and list output, while the failure
 * and check replies use the plain getName. Every handler returns true, so refusals are reported
 * only in chat.
 */
package io.github.fentato.trorigins.command.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.fentato.trorigins.command.argument.DragonElementArg;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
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

@Command("trueDragon")
public class TrueDragonCommand {
    /**
     * Gives element to the selected player only if no UUID holds it yet; otherwise it replies with
     * the current holder in red and leaves storage unchanged.
     */
    @Execute
    public boolean add(@SenderArg CommandSourceStack src, @LiteralArg("add") String add,
                       @EntityArg(EntityArg.Type.PLAYER) EntitySelector player,
                       @DragonElementArg DragonElement element) throws CommandSyntaxException {
        ServerLevel level = src.getLevel();
        // The storage is taken from the overworld, not the sender's level, so the same element
        // table is read from every dimension.
        ITrueDragon trueDragon = OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld());
        Component name;
        if (trueDragon.isTrueDragon(element)) {
            name = ObjectSelectionHelper.getPlayerNameFromUUID(level, trueDragon.getOwner(element));
            // If no player name is found for the stored UUID, the UUID string is shown instead.
            if (name == null) {
                name = Component.literal(trueDragon.getOwner(element).toString());
            }
            src.sendFailure(Component.translatable("trorigins.true_dragon_element.already_have",
                            element.getName(), name)
                    .withStyle(ChatFormatting.RED));
        } else {
            // The selector is resolved only here: a player selector that matches no player or
            // several players throws CommandSyntaxException before addTrueDragon runs.
            ServerPlayer pl = player.findSinglePlayer(src);
            trueDragon.addTrueDragon(element, pl.getUUID(), src.getServer());
            Component playerName = pl.getName();
            Component elementName = element.getColoredName();
            // The true flag also echoes the change to other operators and the server log.
            src.sendSuccess(() -> Component.translatable(
                            "trorigins.true_dragon_element.added",
                            elementName, playerName)
                    .withStyle(ChatFormatting.DARK_GREEN), true);
        }
        return true;
    }

    /**
     * Frees element from its current holder, taking the owner UUID from storage rather than from
     * an argument.
     */
    @Execute
    public boolean remove(@SenderArg CommandSourceStack src, @LiteralArg("remove") String remove,
                          @DragonElementArg DragonElement element) throws CommandSyntaxException {
        ServerLevel level = src.getLevel();
        ITrueDragon trueDragon = OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld());
        Component name;
        if (!trueDragon.isTrueDragon(element)) {
            src.sendFailure(Component.translatable("trorigins.true_dragon_element.do_not_have",
                    element.getName().withStyle(ChatFormatting.RED)));
        } else {
            name = ObjectSelectionHelper.getPlayerNameFromUUID(level, trueDragon.getOwner(element));
            if (name == null) {
                name = Component.literal(trueDragon.getOwner(element).toString());
            }
            // A final copy of name lets the supplier lambda below capture it, because name itself
            // is reassigned.
            final Component finalName = name;
            Component elementName = element.getColoredName();
            // The holder's name and the element's colored name are built before this removal, so
            // the confirmation still shows who held the element.
            trueDragon.removeTrueDragon(element, trueDragon.getOwner(element), src.getServer());
            trueDragon.markDirty();
            src.sendSuccess(() -> Component.translatable("trorigins.true_dragon_element.removed",
                            elementName, finalName)
                    .withStyle(ChatFormatting.DARK_GREEN), true);
        }
        return true;
    }

    /**
     * Read-only query: the holder of element is reported in green through the already_have key,
     * and an unheld element gets the red do_not_have reply.
     */
    @Execute
    public boolean check(@SenderArg CommandSourceStack src, @LiteralArg("check") String check,
                         @DragonElementArg DragonElement element) {
        ServerLevel level = src.getLevel();
        Component name;
        ITrueDragon trueDragon = OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld());
        if (trueDragon.isTrueDragon(element)) {
            name = ObjectSelectionHelper.getPlayerNameFromUUID(level, trueDragon.getOwner(element));
            if (name == null) {
                name = Component.literal(trueDragon.getOwner(element).toString());
            }
            TensuraCommands.sendSuccess(src, Component.translatable("trorigins.true_dragon_element.already_have", element.getName(), name), ChatFormatting.DARK_GREEN);
        } else {
            src.sendFailure(Component.translatable("trorigins.true_dragon_element.do_not_have", element.getName().withStyle(ChatFormatting.RED)));
        }
        return true;
    }

    /**
     * Concatenates "element - holder" pairs, separated by white commas, for each taken element,
     * with holders in light purple; for example, two taken elements yield "E1 - name1, E2 -
     * name2". Null keys are skipped, and an empty result leaves all null, which triggers the
     * empty-list failure.
     */
    @Execute
    public boolean listTaken(@SenderArg CommandSourceStack src, @LiteralArg("list") String list,
                             @LiteralArg("taken") String taken) {
        ServerLevel level = src.getLevel();
        MutableComponent all = null;
        ITrueDragon trueDragon = OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld());
        Map<DragonElement, UUID> elementMap = trueDragon.getTrueDragonMap();
        // Iterates over a list snapshot of the keys, then reads each owner UUID from the map by
        // key.
        for (DragonElement element : elementMap.keySet().stream().toList()) {
            if (element != null) {
                MutableComponent elementName = element.getColoredName();
                MutableComponent playerName = ObjectSelectionHelper.getPlayerNameFromUUID(level, elementMap.get(element));
                if (playerName == null) {
                    playerName = Component.literal(elementMap.get(element).toString());
                }
                MutableComponent text = Component.literal(" - ");
                text = text.withStyle(ChatFormatting.DARK_GREEN);
                elementName = elementName.append(text).append(playerName.withStyle(ChatFormatting.LIGHT_PURPLE));
                // The first pair becomes the root component and each later pair is appended onto
                // it, since append extends the receiver and returns it.
                if (all == null) {
                    all = elementName;
                } else {
                    all = all.append(Component.literal(", ").withStyle(ChatFormatting.WHITE)).append(elementName);
                }
            }
        }
        if (all == null) {
            src.sendFailure(Component.translatable("trorigins.true_dragon_element.list.taken.empty"));
        } else {
            TensuraCommands.sendSuccess(src, Component.translatable("trorigins.true_dragon_element.list.taken", all), ChatFormatting.DARK_GREEN);
        }
        return true;
    }

    /**
     * Checks each element of TrueDragonRace.ELEMENTS in order and collects those without a holder;
     * when every element is taken, all stays null and the remain.empty message is sent.
     */
    @Execute
    public boolean listRemain(@SenderArg CommandSourceStack src, @LiteralArg("list") String list, @LiteralArg("remaining") String remaining) {
        ServerLevel level = src.getLevel();
        MutableComponent all = null;
        ITrueDragon trueDragon = OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld());
        for (DragonElement element : TrueDragonRace.ELEMENTS) {
            if (!trueDragon.isTrueDragon(element)) {
                // Unlike listTaken, nothing is appended onto this component except when it becomes
                // the root, where later names are added to it.
                MutableComponent elementName = element.getColoredName();
                if (all == null) {
                    all = elementName;
                } else all = all.append(Component.literal(", ").withStyle(ChatFormatting.WHITE)).append(elementName);
            }
        }
        if (all == null) {
            src.sendFailure(Component.translatable("trorigins.true_dragon_element.list.remain.empty"));
        } else {
            TensuraCommands.sendSuccess(src, Component.translatable("trorigins.true_dragon_element.list.remain", all), ChatFormatting.DARK_GREEN);
        }
        return true;
    }
}
