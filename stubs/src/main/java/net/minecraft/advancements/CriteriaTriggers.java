// Stand-in for Minecraft's advancement triggers: the consume-item trigger.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class CriteriaTriggers {
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();

    public static final class ConsumeItemTrigger {
        /** The stand-in game has no advancements for the trigger to grant. */
        public void trigger(ServerPlayer player, ItemStack stack) {
        }
    }
}
