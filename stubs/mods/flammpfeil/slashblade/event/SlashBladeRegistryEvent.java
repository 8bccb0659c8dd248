// Stand-in for SlashBlade's registry events.
package mods.flammpfeil.slashblade.event;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class SlashBladeRegistryEvent {
    public static class Post extends Event {
        private final ItemStack blade;

        public Post(ItemStack blade) { this.blade = blade; }
        public ItemStack getBlade() { return blade; }
    }
}
