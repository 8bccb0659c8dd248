/*
 * Listens on the mod bus as each slash blade is registered and clamps its base attack modifier
 * using the two BaseAttackConfig values.
 */
package com.lormetia.sbuue.event;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sbuue.Sbuue;
import com.lormetia.sbuue.config.BaseAttackConfig;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent;

import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(
        modid = Sbuue.MODID,
        bus = EventBusSubscriber.Bus.MOD
)
public class BladeBreakEvent {
    /**
     * LOW priority runs this after handlers at normal or higher priority, so the value clamped is
     * the one they left in the blade state.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void LowBreakSlashBlade(SlashBladeRegistryEvent.Post event) {
        ISlashBladeState data = SlashBladeUtil.getState(event.getBlade());
        // Only values strictly above the limit change: with defaults 18 and 18, a base of 25
        // becomes 18 while 18 stays. The replacement value is not itself checked against the
        // limit.
        if(data.getBaseAttackModifier() > BaseAttackConfig.BladeDamage.get()) {
            data.setBaseAttackModifier(BaseAttackConfig.SetBladeDamage.get());
        }
    }
}
