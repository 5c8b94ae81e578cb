// Stand-in for Brigadier's CommandDispatcher: parses and runs commands over a node tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public class CommandDispatcher<S> {
    private static final SimpleCommandExceptionType UNKNOWN =
            new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command, see below for error"));
    private static final SimpleCommandExceptionType INCORRECT =
            new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
        return (LiteralCommandNode<S>) root.getChild(command.getLiteral());
    }

    /**
     * Unlike Brigadier, this stub checks no node requirements and follows no redirects; any
     * registered path can be run by any source.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Walk walk = new Walk(input);
        Map<String, Object> args = walk.find(root, -1, new HashMap<>());
        if (args == null) { throw walk.error; }
        return walk.found.getCommand().run(new CommandContext<>(source, input, args));
    }

    /**
     * Takes the raw input rather than Brigadier's ParseResults, and suggests only for the word
     * after the last space.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        int start = input.lastIndexOf(' ') + 1;
        String partial = input.substring(start).toLowerCase(Locale.ROOT);
        List<CompletableFuture<Suggestions>> parts = new ArrayList<>();
        SuggestionsBuilder literals = new SuggestionsBuilder(input, start);
        new Walk(input).reach(root, -1, new HashMap<>(), start, (node, args) -> {
            for (CommandNode<S> child : node.getChildren()) {
                if (child instanceof ArgumentCommandNode<S, ?> arg) {
                    CommandContext<S> context = new CommandContext<>(source, input, args);
                    parts.add(arg.getType().listSuggestions(context, new SuggestionsBuilder(input, start)));
                } else if (child.getName().toLowerCase(Locale.ROOT).startsWith(partial)) {
                    literals.suggest(child.getName());
                }
            }
        });
        parts.add(literals.buildFuture());
        return CompletableFuture.allOf(parts.toArray(new CompletableFuture[0])).thenApply(done -> {
            Map<String, Suggestion> merged = new TreeMap<>();
            parts.forEach(part -> part.join().getList().forEach(s -> merged.putIfAbsent(s.getText(), s)));
            return new Suggestions(new ArrayList<>(merged.values()));
        });
    }

    private final class Walk {
        private final String input;
        private CommandNode<S> found;
        private CommandSyntaxException error;
        private int errorPos = -1;
        private boolean parseError;

        Walk(String input) { this.input = input; }

        Map<String, Object> find(CommandNode<S> node, int end, Map<String, Object> args) {
            if (end == input.length() && node.getCommand() != null) {
                found = node;
                return args;
            }
            int start = end + 1;
            if (start < input.length()) {
                for (CommandNode<S> child : relevant(node, start)) {
                    Map<String, Object> next = new HashMap<>(args);
                    int childEnd = match(child, start, next);
                    Map<String, Object> result = childEnd < 0 ? null : find(child, childEnd, next);
                    if (result != null) { return result; }
                }
            }
            int pos = Math.min(start, input.length());
            if (!parseError && pos > errorPos) {
                error = (node == root || end == input.length() ? UNKNOWN : INCORRECT).createWithContext(at(pos));
                errorPos = pos;
            }
            return null;
        }

        void reach(CommandNode<S> node, int end, Map<String, Object> args, int last,
                   BiConsumer<CommandNode<S>, Map<String, Object>> visit) {
            if (end + 1 == last) {
                visit.accept(node, args);
                return;
            }
            for (CommandNode<S> child : node.getChildren()) {
                Map<String, Object> next = new HashMap<>(args);
                int childEnd = match(child, end + 1, next);
                if (childEnd >= 0 && childEnd < last) { reach(child, childEnd, next, last, visit); }
            }
        }

        /** As Brigadier does: a literal that matches the next word is the only path; otherwise the arguments. */
        private List<CommandNode<S>> relevant(CommandNode<S> node, int start) {
            int space = input.indexOf(' ', start);
            String word = input.substring(start, space < 0 ? input.length() : space);
            CommandNode<S> literal = node.getChild(word);
            if (literal instanceof LiteralCommandNode) return List.of(literal);
            return node.getChildren().stream().filter(c -> c instanceof ArgumentCommandNode).toList();
        }

        private int match(CommandNode<S> child, int start, Map<String, Object> args) {
            int end = -1;
            if (child instanceof LiteralCommandNode<S> literal) {
                end = input.startsWith(literal.getLiteral(), start) ? start + literal.getLiteral().length() : -1;
            } else if (child instanceof ArgumentCommandNode<S, ?> argument) {
                StringReader reader = at(start);
                try {
                    args.put(argument.getName(), argument.getType().parse(reader));
                    end = reader.getCursor();
                } catch (CommandSyntaxException e) {
                    int pos = Math.max(e.getCursor(), start);
                    if (!parseError || pos > errorPos) {
                        error = e;
                        errorPos = pos;
                        parseError = true;
                    }
                }
            }
            return end >= 0 && (end == input.length() || input.charAt(end) == ' ') ? end : -1;
        }

        private StringReader at(int cursor) {
            StringReader reader = new StringReader(input);
            reader.setCursor(cursor);
            return reader;
        }
    }
}
