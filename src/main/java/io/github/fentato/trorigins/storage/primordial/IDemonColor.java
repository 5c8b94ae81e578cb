package io.github.fentato.trorigins.storage.primordial;

/**
 * Callers set the color or magicule cap and then call markDirty so the change is recorded.
 */
public interface IDemonColor {
    DemonColor getColor();
    void setColor(DemonColor color);
    double getNormalMaxMagicules();
    void setNormalMaxMagicules(double normalMaxMagicule);
    void markDirty();
}
