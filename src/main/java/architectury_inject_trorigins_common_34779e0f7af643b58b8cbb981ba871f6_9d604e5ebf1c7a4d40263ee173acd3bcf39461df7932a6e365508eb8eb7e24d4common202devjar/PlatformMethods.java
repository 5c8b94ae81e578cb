/*
 * Reports the mod loader this build targets as a fixed string, so callers always get neoforge.
 */
package architectury_inject_trorigins_common_34779e0f7af643b58b8cbb981ba871f6_9d604e5ebf1c7a4d40263ee173acd3bcf39461df7932a6e365508eb8eb7e24d4common202devjar;

public final class PlatformMethods {
    public static java.lang.String getCurrentTarget() {
        return "neoforge";
    }
}
