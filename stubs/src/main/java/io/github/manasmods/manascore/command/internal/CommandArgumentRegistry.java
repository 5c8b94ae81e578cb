// Stand-in for ManasCore's CommandArgumentRegistry: argument annotations bound to node and value builders.
package io.github.manasmods.manascore.command.internal;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;

public class CommandArgumentRegistry {
    private final Map<Class<? extends Annotation>, BiConsumer<Annotation, ArgumentHandler>> handlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T, A extends Annotation> void register(Class<T> valueType, Class<A> annotation, BiConsumer<A, ArgumentHandler> builder) {
        handlers.put(annotation, (BiConsumer<Annotation, ArgumentHandler>) builder);
    }

    /** The nodes and value of a parameter carrying a registered annotation, or null. */
    public ArgumentHandler handle(Annotation annotation) {
        BiConsumer<Annotation, ArgumentHandler> builder = handlers.get(annotation.annotationType());
        if (builder == null) return null;
        ArgumentHandler handler = new ArgumentHandler();
        builder.accept(annotation, handler);
        return handler;
    }

    public static class ArgumentHandler {
        private final List<ArgumentBuilder<CommandSourceStack, ?>> nodes = new ArrayList<>();
        private Function<CommandContext<CommandSourceStack>, ?> extractor;

        public void addNode(ArgumentBuilder<CommandSourceStack, ?> node) { nodes.add(node); }

        public void addValueExtractor(Function<CommandContext<CommandSourceStack>, ?> extractor) { this.extractor = extractor; }

        public List<ArgumentBuilder<CommandSourceStack, ?>> getNodes() { return nodes; }

        public Function<CommandContext<CommandSourceStack>, ?> getExtractor() { return extractor; }
    }
}
