package io.github.fentato.trorigins.handler;

public class OriginsHandlers {
    /**
     * Registers the event listeners of every handler.
     */
    public static void init() {
        RaceHandler.init();
    }
}
