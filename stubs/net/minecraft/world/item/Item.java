// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
    public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = new ResourceLocation("minecraft", "base_attack_damage");
    public static final ResourceLocation BASE_ATTACK_SPEED_ID = new ResourceLocation("minecraft", "base_attack_speed");

    /**
     * Has none of Minecraft's item settings.
     */
    public static class Properties {}
}
