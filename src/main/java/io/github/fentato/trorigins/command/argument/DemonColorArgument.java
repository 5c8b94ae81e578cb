/*
 * Brigadier argument type that parses a DemonColor from its serialized name through the enum's
 * codec, with values() as the known constants. Commands build it with color() and read the parsed
 * value back with getColor under the same argument name. Tab completion offers only the colours
 * from getCommandSuggestColor, each passed through convertId, which may be fewer than parsing
 * accepts.
 */
package io.github.fentato.trorigins.command.argument;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import io.github.fentato.trorigins.storage.primordial.DemonColor;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.StringRepresentableArgument;

import org.jetbrains.annotations.NotNull;

public class DemonColorArgument extends StringRepresentableArgument<DemonColor> {
    /**
     * Private, so instances come only from color().
     */
    private DemonColorArgument() {
        super(DemonColor.CODEC, DemonColor::values);
    }

    public static DemonColorArgument color() {
        return new DemonColorArgument();
    }

    public static DemonColor getColor(CommandContext<CommandSourceStack> pContext, String pName) {
        // Brigadier's getArgument throws if no argument of this name and type was parsed.
        return pContext.getArgument(pName, DemonColor.class);
    }

    @NotNull
    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> pContext, SuggestionsBuilder pBuilder) {
        return SharedSuggestionProvider.suggest(DemonColor.getCommandSuggestColor().stream().
                map(DemonColor::getSerializedName).map(this::convertId).collect(Collectors.toList()), pBuilder);
    }
}
