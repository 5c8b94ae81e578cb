// Stand-in for Tensura's TensuraCommands: its coloured success message.
package io.github.manasmods.tensura.command;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public final class TensuraCommands {
    public static void sendSuccess(CommandSourceStack source, Component message, ChatFormatting color) {
        source.sendSuccess(() -> Component.empty().append(message).withStyle(color), false);
    }
}
