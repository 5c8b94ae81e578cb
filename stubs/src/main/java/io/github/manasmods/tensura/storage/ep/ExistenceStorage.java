// Stand-in for Tensura's existence storage, on every living entity.
package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.nbt.CompoundTag;

public class ExistenceStorage extends Storage implements IExistence {
    private Alignment alignment = Alignment.NEUTRAL;
    private double magicule;
    private boolean heroEgg, trueHero, demonLordSeed, trueDemonLord, blessed;
    private String name;

    public ExistenceStorage(StorageHolder holder) { super(holder); }

    public void reset() { load(new CompoundTag()); }

    @Override public Alignment getAlignment() { return alignment; }
    @Override public void setAlignment(Alignment alignment) { this.alignment = alignment; }
    @Override public double getMagicule() { return magicule; }
    @Override public void setMagicule(double magicule) { this.magicule = magicule; }
    @Override public boolean isHeroEgg() { return heroEgg; }
    @Override public void setHeroEgg(boolean heroEgg) { this.heroEgg = heroEgg; }
    @Override public boolean isTrueHero() { return trueHero; }
    @Override public void setTrueHero(boolean trueHero) { this.trueHero = trueHero; }
    @Override public boolean isDemonLordSeed() { return demonLordSeed; }
    @Override public void setDemonLordSeed(boolean seed) { this.demonLordSeed = seed; }
    @Override public boolean isTrueDemonLord() { return trueDemonLord; }
    @Override public void setTrueDemonLord(boolean trueDemonLord) { this.trueDemonLord = trueDemonLord; }
    @Override public String getName() { return name; }
    @Override public void setName(String name) { this.name = name; }
    @Override public boolean isBlessed() { return blessed; }
    @Override public void setBlessed(boolean blessed) { this.blessed = blessed; }

    @Override
    public void save(CompoundTag data) {
        data.putString("alignment", alignment.name());
        data.putDouble("magicule", magicule);
        data.putBoolean("heroEgg", heroEgg);
        data.putBoolean("trueHero", trueHero);
        data.putBoolean("demonLordSeed", demonLordSeed);
        data.putBoolean("trueDemonLord", trueDemonLord);
        data.putBoolean("blessed", blessed);
        if (name != null) data.putString("name", name);
    }

    @Override
    public void load(CompoundTag data) {
        alignment = data.contains("alignment") ? Alignment.valueOf(data.getString("alignment")) : Alignment.NEUTRAL;
        magicule = data.getDouble("magicule");
        heroEgg = data.getBoolean("heroEgg");
        trueHero = data.getBoolean("trueHero");
        demonLordSeed = data.getBoolean("demonLordSeed");
        trueDemonLord = data.getBoolean("trueDemonLord");
        blessed = data.getBoolean("blessed");
        name = data.contains("name") ? data.getString("name") : null;
    }
}
