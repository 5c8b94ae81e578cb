// Stand-in for Minecraft's ServerLevel: a level on the server.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, RandomSource random) {
        super(server, dimension, random, false);
    }

    @Override public MinecraftServer getServer() { return super.getServer(); }
}
