// Stand-in for Minecraft's EntityArgument: a player name or a selector (@p, @s, @a, @e).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR = new DynamicCommandExceptionType(type -> Component.translatable("argument.entity.selector.unknown", type));
    private final boolean playersOnly;

    private EntityArgument(boolean playersOnly) { this.playersOnly = playersOnly; }

    public static EntityArgument player() { return new EntityArgument(true); }

    public static EntityArgument entity() { return new EntityArgument(false); }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Only @p, @s, @a and @e are read, without bracketed options; Minecraft also takes @r and
        // options such as [type=...].
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            String kind = reader.canRead() ? String.valueOf(reader.read()) : "";
            if (!"psae".contains(kind) || kind.isEmpty()) {
                reader.setCursor(start);
                throw ERROR_UNKNOWN_SELECTOR.createWithContext(reader, "@" + kind);
            }
            return new EntitySelector(null, kind.charAt(0), playersOnly);
        }
        return new EntitySelector(reader.readUnquotedString(), ' ', playersOnly);
    }
}
