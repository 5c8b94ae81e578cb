// Stand-in for Tensura's existence data: alignment, magicule, awakening flags, name.
package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.tensura.storage.Alignment;

import org.jetbrains.annotations.Nullable;

public interface IExistence {
    Alignment getAlignment();

    void setAlignment(Alignment alignment);

    double getMagicule();

    void setMagicule(double magicule);

    boolean isHeroEgg();

    void setHeroEgg(boolean heroEgg);

    boolean isTrueHero();

    void setTrueHero(boolean trueHero);

    boolean isDemonLordSeed();

    void setDemonLordSeed(boolean seed);

    boolean isTrueDemonLord();

    void setTrueDemonLord(boolean trueDemonLord);

    @Nullable
    String getName();

    void setName(@Nullable String name);

    boolean isBlessed();

    void setBlessed(boolean blessed);

    void markDirty();
}
