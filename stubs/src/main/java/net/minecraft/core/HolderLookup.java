// Stand-in for Minecraft's HolderLookup: handed to data providers; the stand-in registries are global.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
