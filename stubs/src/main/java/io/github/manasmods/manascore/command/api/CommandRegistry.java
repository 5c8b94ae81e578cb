// Stand-in for ManasCore's CommandRegistry: turns annotated command classes into Brigadier commands.
package io.github.manasmods.manascore.command.api;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;
import io.github.manasmods.manascore.command.internal.CommandArgumentRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;

public final class CommandRegistry {
    private static final List<Class<?>> COMMANDS = new ArrayList<>();

    public static void registerCommand(Class<?> command) { COMMANDS.add(command); }

    /** The game's command registration: argument annotations first, then every registered class. */
    public static void registerAll(Commands commands, CommandBuildContext context) throws ReflectiveOperationException {
        CommandArgumentRegistry arguments = new CommandArgumentRegistry();
        CommandArgumentRegistrationEvent.EVENT.invoker().register(arguments, commands.getDispatcher(), context);
        for (Class<?> type : COMMANDS) {
            Object instance = type.getDeclaredConstructor().newInstance();
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Execute.class)) register(commands, arguments, type.getAnnotation(Command.class).value(), instance, method);
            }
        }
    }

    private static void register(Commands commands, CommandArgumentRegistry arguments, String name, Object instance, Method method) {
        List<ArgumentBuilder<CommandSourceStack, ?>> nodes = new ArrayList<>();
        List<Function<CommandContext<CommandSourceStack>, ?>> values = new ArrayList<>();
        for (Parameter parameter : method.getParameters()) {
            if (parameter.isAnnotationPresent(SenderArg.class)) {
                values.add(CommandContext::getSource);
            } else if ((Object) parameter.getAnnotation(LiteralArg.class) instanceof LiteralArg literal) {
                nodes.add(Commands.literal(literal.value()));
                values.add(context -> literal.value());
            } else if ((Object) parameter.getAnnotation(EntityArg.class) instanceof EntityArg entity) {
                String node = entity.value().name().toLowerCase();
                nodes.add(Commands.argument(node, entity.value() == EntityArg.Type.PLAYER ? EntityArgument.player() : EntityArgument.entity()));
                values.add(context -> context.getArgument(node, EntitySelector.class));
            } else {
                CommandArgumentRegistry.ArgumentHandler handler = null;
                for (Annotation annotation : parameter.getAnnotations()) if (handler == null) handler = arguments.handle(annotation);
                if (handler == null) throw new IllegalStateException("No argument handler for " + parameter + " of " + method);
                nodes.addAll(handler.getNodes());
                values.add(handler.getExtractor());
            }
        }
        ArgumentBuilder<CommandSourceStack, ?> path = nodes.get(nodes.size() - 1).executes(context -> run(instance, method, values, context));
        for (int i = nodes.size() - 2; i >= 0; i--) path = nodes.get(i).then(path);
        commands.getDispatcher().register(Commands.literal(name).then(path));
    }

    private static int run(Object instance, Method method, List<Function<CommandContext<CommandSourceStack>, ?>> values, CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        Object[] args = values.stream().map(v -> v.apply(context)).toArray();
        try {
            return Boolean.TRUE.equals(method.invoke(instance, args)) ? 1 : 0;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof CommandSyntaxException syntax) throw syntax;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
