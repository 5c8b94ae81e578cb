/*
 * Brigadier argument type that reads a DragonElement from its serialized name through the enum's
 * codec, with values() as the known constants. Commands build it with element() and read the
 * parsed value back with getElement, which must use the same argument name the command registered.
 * Tab completion has its own narrower source, so an element can parse without ever being
 * suggested.
 */
package io.github.fentato.trorigins.command.argument;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.StringRepresentableArgument;

import org.jetbrains.annotations.NotNull;

public class DragonElementArgument extends StringRepresentableArgument<DragonElement> {
    /**
     * Private, so instances come only from element().
     */
    private DragonElementArgument() {
        super(DragonElement.CODEC, DragonElement::values);
    }

    public static DragonElementArgument element() {
        return new DragonElementArgument();
    }

    public static DragonElement getElement(CommandContext<CommandSourceStack> pContext, String pName) {
        // Brigadier's getArgument throws if no argument of this name and type was parsed.
        return pContext.getArgument(pName, DragonElement.class);
    }

    @NotNull
    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> pContext, SuggestionsBuilder pBuilder) {
        // Suggestions come from DragonElement.getCommandSuggestElement rather than values(), and
        // each name passes through convertId.
        return SharedSuggestionProvider.suggest(DragonElement.getCommandSuggestElement().stream().
                map(DragonElement::getSerializedName).map(this::convertId).collect(Collectors.toList()), pBuilder);
    }
}
