/*
 * Replaces ItemSlashBlade's attribute computation so that a blade's attack damage grows with its
 * refine count. Stacks without blade state get plain damage and speed from the shadowed tier and
 * constructor fields. Otherwise the bonus from RefineGet is added to the base modifier, or in WDF
 * mode applied as a percentage of it. The result goes through SlashBladeEvent.UpdateAttackEvent so
 * listeners can change it before it becomes the damage modifier, alongside attack speed and reach.
 */
package com.lormetia.sbuue.mixin;

import com.lormetia.sbuue.config.RefineConfig;
import com.lormetia.sbuue.util.RefineGet;

import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.item.ReachModifier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.common.NeoForge;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ItemSlashBlade.class)
public class ItemSlashBladeMixin extends SwordItem {
    /**
     * Refers to the target class's own field; the reach modifier below is keyed by this id.
     */
    @Shadow
    protected static final ResourceLocation PLAYER_REACH_AMPLIFIER = ResourceLocation.fromNamespaceAndPath("slashblade", "mainhand_reach");

    @Shadow @Final
    protected Tier tier;

    @Shadow @Final
    protected int attackDamageIn;
    @Shadow @Final
    protected float attackSpeedIn;

    public ItemSlashBladeMixin(Tier tier, Properties properties) {
        super(tier, properties);
    }

    //按锻造次数重新计算拔刀剑的攻击力、攻速与触及距离
    @Overwrite(remap = false)
    @NotNull
    public ItemAttributeModifiers getDefaultAttributeModifiers(@NotNull ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();

        // An empty result from the state lookup becomes null here, which selects the fallback
        // branch.
        ISlashBladeState state = BladeStateAccess.of(stack).orElse(null);
        if(state == null){
            // Fallback uses sword-style numbers: constructor damage plus the tier's damage bonus
            // and constructor speed, with no reach modifier added.
            builder.add(
                    Attributes.ATTACK_DAMAGE,
                    new AttributeModifier(
                            Item.BASE_ATTACK_DAMAGE_ID,
                            this.attackDamageIn + this.tier.getAttackDamageBonus(),
                            AttributeModifier.Operation.ADD_VALUE
                    ),
                    EquipmentSlotGroup.MAINHAND
            );
            builder.add(
                    Attributes.ATTACK_SPEED,
                    new AttributeModifier(
                            Item.BASE_ATTACK_SPEED_ID,
                            this.attackSpeedIn,
                            AttributeModifier.Operation.ADD_VALUE
                    ),
                    EquipmentSlotGroup.MAINHAND
            );
            return builder.build();
        }
        float baseAttackModifier=state.getBaseAttackModifier();
        // Flat mode adds whole bonus points, already capped by RefineGet.
        double step = RefineGet.getRefine(state);
        if(RefineConfig.WDF.get()){
            // WDF mode divides the already capped bonus by 100 and scales the base. For example,
            // refine 250 with divisor 1 gives 2.5, so base 10 becomes 35.
            step=RefineGet.getRefine(state)/100.0;
        }
        // Flat example: base 10, refine 250 and divisor 50 give a step of 5, so damage is 15.
        double damage=baseAttackModifier+step;
        if(RefineConfig.WDF.get()){
            damage=baseAttackModifier*(1+step);
        }
        // Posted after the refine math, so listeners see the combined value, and whatever
        // getNewDamage returns is what gets applied.
        SlashBladeEvent.UpdateAttackEvent updateAttackEvent =new SlashBladeEvent.UpdateAttackEvent(stack,state,damage);
        NeoForge.EVENT_BUS.post(updateAttackEvent);
        double newDamage=updateAttackEvent.getNewDamage();


        builder.add(
                Attributes.ATTACK_DAMAGE,
                new AttributeModifier(
                        Item.BASE_ATTACK_DAMAGE_ID,
                        newDamage,
                        AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
        );
        // Attack speed never depends on refine or blade state.
        builder.add(
                Attributes.ATTACK_SPEED,
                new AttributeModifier(
                        Item.BASE_ATTACK_SPEED_ID,
                        this.attackSpeedIn,
                        AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
        );
        // Reach is added only for stacks with blade state, and a broken blade gets the broken
        // reach value instead.
        builder.add(
                Attributes.ENTITY_INTERACTION_RANGE,
                new AttributeModifier(
                        PLAYER_REACH_AMPLIFIER,
                        state.isBroken() ? ReachModifier.BrokendReach() : ReachModifier.BladeReach(),
                        AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
        );

        return builder.build();
    }
}
