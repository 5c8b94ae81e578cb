/*
 * Brigadier argument type that parses an AngelColor from its serialized name through the enum's
 * codec, with values() as the known constants. Commands build it with color() and read the parsed
 * value back with getColor under the same argument name. Tab completion is narrower than parsing:
 * it offers only the colours from getCommandSuggestColor, each passed through convertId.
 */
package io.github.fentato.trorigins.command.argument;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import io.github.fentato.trorigins.storage.originAngel.AngelColor;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.StringRepresentableArgument;

import org.jetbrains.annotations.NotNull;

public class AngelColorArgument extends StringRepresentableArgument<AngelColor> {
    /**
     * Private, so instances come only from color().
     */
    private AngelColorArgument() {
        super(AngelColor.CODEC, AngelColor::values);
    }

    public static AngelColorArgument color() {
        return new AngelColorArgument();
    }

    public static AngelColor getColor(CommandContext<CommandSourceStack> pContext, String pName) {
        // Brigadier's getArgument throws if no argument of this name and type was parsed.
        return pContext.getArgument(pName, AngelColor.class);
    }

    @NotNull
    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> pContext, SuggestionsBuilder pBuilder) {
        // A colour missing from the suggestion list can still be typed in full, because parsing
        // goes through the codec.
        return SharedSuggestionProvider.suggest(AngelColor.getCommandSuggestColor().stream().
                map(AngelColor::getSerializedName).map(this::convertId).collect(Collectors.toList()), pBuilder);
    }
}
