/*
 * Wires the mod's custom command arguments into the ManasCore command system, then registers the
 * three race commands. A listener on CommandArgumentRegistrationEvent binds each enum type, paired
 * with its annotation, to a brigadier argument node and a value extractor, so commands can take
 * DragonElement, DemonColor or AngelColor parameters. The argument bindings are made only when the
 * event fires, while the three command classes are registered as soon as init runs.
 */
package io.github.fentato.trorigins.command;

import io.github.fentato.trorigins.command.argument.AngelColorArg;
import io.github.fentato.trorigins.command.argument.AngelColorArgument;
import io.github.fentato.trorigins.command.argument.DemonColorArg;
import io.github.fentato.trorigins.command.argument.DemonColorArgument;
import io.github.fentato.trorigins.command.argument.DragonElementArg;
import io.github.fentato.trorigins.command.argument.DragonElementArgument;
import io.github.fentato.trorigins.command.world.OriginAngelCommand;
import io.github.fentato.trorigins.command.world.PrimordialDaemonCommand;
import io.github.fentato.trorigins.command.world.TrueDragonCommand;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.manasmods.manascore.command.api.CommandArgumentRegistrationEvent;
import io.github.manasmods.manascore.command.api.CommandRegistry;

import net.minecraft.commands.Commands;

public class OriginsCommands {
    /**
     * Binds each argument annotation to its brigadier argument, reading the node name from the
     * annotation's value, then registers the command classes that use them.
     */
    public static void init() {
        // The lambda receives the registry in which argument types are bound, and it runs when the
        // event is fired rather than when init is called.
        CommandArgumentRegistrationEvent.EVENT.register((registry, dispatcher, context) -> {
            // Each binding pairs an enum class with its annotation type. annotation.value() both
            // names the argument node and is the key the extractor reads the parsed value back
            // from, so the node and the extractor always use one name.
            registry.register(DragonElement.class, DragonElementArg.class, (annotation, handler) -> {
                handler.addNode(Commands.argument(annotation.value(), DragonElementArgument.element()));
                handler.addValueExtractor(ctx -> DragonElementArgument.getElement(ctx, annotation.value()));
            });
            registry.register(DemonColor.class, DemonColorArg.class, (annotation, handler) -> {
                handler.addNode(Commands.argument(annotation.value(), DemonColorArgument.color()));
                handler.addValueExtractor(ctx -> DemonColorArgument.getColor(ctx, annotation.value()));
            });
            registry.register(AngelColor.class, AngelColorArg.class, (annotation, handler) -> {
                handler.addNode(Commands.argument(annotation.value(), AngelColorArgument.color()));
                handler.addValueExtractor(ctx -> AngelColorArgument.getColor(ctx, annotation.value()));
            });
        });

        // The three command classes are registered directly, without waiting for the argument
        // event above.
        CommandRegistry.registerCommand(TrueDragonCommand.class);
        CommandRegistry.registerCommand(PrimordialDaemonCommand.class);
        CommandRegistry.registerCommand(OriginAngelCommand.class);
    }
}
