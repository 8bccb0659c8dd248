// Stand-in for SlashBlade's blade item.
package mods.flammpfeil.slashblade.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class ItemSlashBlade extends SwordItem {
    protected static final ResourceLocation PLAYER_REACH_AMPLIFIER = new ResourceLocation("slashblade", "mainhand_reach");
    protected final Tier tier;
    protected final int attackDamageIn;
    protected final float attackSpeedIn;

    public ItemSlashBlade(Tier tier, int attackDamageIn, float attackSpeedIn, Properties properties) {
        super(tier, properties);
        this.tier = tier;
        this.attackDamageIn = attackDamageIn;
        this.attackSpeedIn = attackSpeedIn;
    }

    /**
     * Returns no modifiers, unlike SlashBlade's item, which builds damage, speed and reach ones
     * from the blade state.
     */
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) { return ItemAttributeModifiers.builder().build(); }
}
