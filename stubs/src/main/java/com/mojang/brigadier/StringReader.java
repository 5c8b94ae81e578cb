// Stand-in for Brigadier's StringReader: a cursor over the command input.
package com.mojang.brigadier;

/**
 * Lacks Brigadier's number, quoted-string and expect readers; only unquoted words and whitespace
 * can be read.
 */
public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead(int length) { return cursor + length <= string.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return string.charAt(cursor); }
    public char read() { return string.charAt(cursor++); }
    public void skip() { cursor++; }
    public String getRemaining() { return string.substring(cursor); }

    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && isUnquoted(peek())) { skip(); }
        return string.substring(start, cursor);
    }

    public void skipWhitespace() {
        while (canRead() && Character.isWhitespace(peek())) { skip(); }
    }

    private static boolean isUnquoted(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
                || c == '_' || c == '-' || c == '.' || c == '+';
    }
}
