// Stand-in for Minecraft's NBT tag: a value that storages save into.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte TAG_COMPOUND = 10;
}
