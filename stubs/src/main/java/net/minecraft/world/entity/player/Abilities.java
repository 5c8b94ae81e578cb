// Stand-in for Minecraft's player Abilities: the flight flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean mayfly;
    public boolean flying;
}
