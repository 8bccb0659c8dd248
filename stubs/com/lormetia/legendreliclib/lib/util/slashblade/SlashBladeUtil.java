// Stand-in for LegendRelicLib's SlashBladeUtil.
package com.lormetia.legendreliclib.lib.util.slashblade;

import mods.flammpfeil.slashblade.capability.slashblade.*;
import net.minecraft.world.item.ItemStack;

public class SlashBladeUtil {
    public static ISlashBladeState getState(ItemStack stack) {
        return BladeStateAccess.of(stack).orElse(null);
    }
}
