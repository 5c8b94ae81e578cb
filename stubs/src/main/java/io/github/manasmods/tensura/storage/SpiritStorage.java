// Stand-in for Tensura's spirit storage: the spirit level a player holds per element.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

public class SpiritStorage extends Storage {
    private final Map<Element, SpiritualMagic.SpiritLevel> levels = new EnumMap<>(Element.class);

    public SpiritStorage(StorageHolder holder) { super(holder); }

    public SpiritualMagic.SpiritLevel getLevel(Element element) { return levels.get(element); }

    public void setLevel(Element element, SpiritualMagic.SpiritLevel level) {
        levels.put(element, level);
        markDirty();
    }

    @Override
    public void save(CompoundTag data) { levels.forEach((e, l) -> data.putString(e.name(), l.name())); }

    @Override
    public void load(CompoundTag data) {
        levels.clear();
        data.getAllKeys().forEach(k -> levels.put(Element.valueOf(k), SpiritualMagic.SpiritLevel.valueOf(data.getString(k))));
    }
}
