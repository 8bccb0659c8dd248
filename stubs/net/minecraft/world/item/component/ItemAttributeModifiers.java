// Stand-in for Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static Builder builder() { return new Builder(new ArrayList<>()); }

    public record Entry(Attributes attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}

    public record Builder(List<Entry> entries) {
        public void add(Attributes attribute, AttributeModifier modifier, EquipmentSlotGroup slot) { entries.add(new Entry(attribute, modifier, slot)); }
        /**
         * Shares the mutable list; Minecraft's build is immutable.
         */
        public ItemAttributeModifiers build() { return new ItemAttributeModifiers(entries); }
    }
}
