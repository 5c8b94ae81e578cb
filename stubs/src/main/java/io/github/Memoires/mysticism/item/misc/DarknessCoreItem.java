// Stand-in for Mysticism's Darkness Core: an item held in use for up to 32 ticks.
package io.github.Memoires.mysticism.item.misc;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DarknessCoreItem extends Item {
    public DarknessCoreItem(Properties properties) { super(properties); }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 32; }

    /** Mysticism's own uses of the core are not part of the stand-in. */
    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }
}
