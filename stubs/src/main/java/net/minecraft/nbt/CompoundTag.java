// Stand-in for Minecraft's CompoundTag: named values, saved by the stand-in game with Java serialization.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putInt(String key, int value) { values.put(key, value); }

    /**
     * A number stored under another type reads 0 here; Minecraft converts it.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public void putDouble(String key, double value) { values.put(key, value); }

    public double getDouble(String key) { return values.get(key) instanceof Double d ? d : 0; }

    public void putBoolean(String key, boolean value) { values.put(key, value); }

    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }

    public void putString(String key, String value) { values.put(key, value); }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public void putUUID(String key, UUID value) { values.put(key, value); }

    public UUID getUUID(String key) { return (UUID) values.get(key); }

    public void put(String key, Tag tag) { values.put(key, tag); }

    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** The list under this key; only compound lists (type 10) are kept, as the mod asks for. */
    public ListTag getList(String key, int type) {
        // Types other than 10 go unchecked; Minecraft returns an empty list on any mismatch.
        return values.get(key) instanceof ListTag l && (type != TAG_COMPOUND || l.stream().allMatch(CompoundTag.class::isInstance)) ? l : new ListTag();
    }

    public boolean contains(String key) { return values.containsKey(key); }

    public Set<String> getAllKeys() { return values.keySet(); }

    @Override public String toString() { return values.toString(); }
}
