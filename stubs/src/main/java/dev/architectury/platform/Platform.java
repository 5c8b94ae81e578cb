// Stand-in for Architectury's Platform: the side, as the stand-in game started.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    private static Env environment = Env.SERVER;

    public static Env getEnvironment() { return environment; }

    public static void setEnvironment(Env env) { environment = env; }
}
