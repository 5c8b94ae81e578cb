// Stand-in for ManasCore's CommandArgumentRegistrationEvent: where mods bind their argument annotations.
package io.github.manasmods.manascore.command.api;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.Event;

import io.github.manasmods.manascore.command.internal.CommandArgumentRegistry;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;

public interface CommandArgumentRegistrationEvent {
    Event<CommandArgumentRegistrationEvent> EVENT = new Event<>(CommandArgumentRegistrationEvent.class);

    void register(CommandArgumentRegistry registry, CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context);
}
