package io.github.fentato.trorigins.storage.originAngel;

/**
 * Callers set the color or magicule cap and then call markDirty so the change is recorded.
 */
public interface IAngelColor {
    AngelColor getColor();
    void setColor(AngelColor color);
    double getNormalMaxMagicules();
    void setNormalMaxMagicules(double normalMaxMagicule);
    void markDirty();
}
