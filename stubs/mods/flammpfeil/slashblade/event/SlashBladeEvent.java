// Stand-in for SlashBlade's events.
package mods.flammpfeil.slashblade.event;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class SlashBladeEvent {
    public static class UpdateAttackEvent extends Event {
        private final double newDamage;

        /**
         * Drops stack and state, which SlashBlade's event keeps.
         */
        public UpdateAttackEvent(ItemStack stack, ISlashBladeState state, double damage) { newDamage = damage; }
        public double getNewDamage() { return newDamage; }
    }
}
