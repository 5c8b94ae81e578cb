// Stand-in for Minecraft's advancement triggers: the consume-item trigger counts what each player consumed.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class CriteriaTriggers {
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();

    public static final class ConsumeItemTrigger {
        public final List<String> triggered = new ArrayList<>();

        public void trigger(ServerPlayer player, ItemStack stack) {
            triggered.add(player.getGameProfile().getName() + " consumed " + stack.getItem());
        }
    }
}
