// Stand-in for Minecraft's SharedSuggestionProvider: suggests the texts that start with what was typed.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggest(Iterable<String> texts, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        for (String text : texts) if (text.toLowerCase(Locale.ROOT).startsWith(typed)) builder.suggest(text);
        return builder.buildFuture();
    }
}
