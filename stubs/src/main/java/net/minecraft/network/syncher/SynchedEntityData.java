// Stand-in for Minecraft's SynchedEntityData: the values an entity sends to clients; the stand-in client shares the server's objects.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {
    }
}
