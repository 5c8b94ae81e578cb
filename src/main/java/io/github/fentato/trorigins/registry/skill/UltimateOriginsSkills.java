package io.github.fentato.trorigins.registry.skill;

/**
 * Holds the ultimate skills of the "trorigins" namespace; none are registered yet.
 */
public class UltimateOriginsSkills {
    /**
     * The body is empty. Calling it only triggers class initialization, which runs the static
     * register calls of this class.
     */
    public static void init() {
    }
}
