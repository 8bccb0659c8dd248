/*
 * Declares the refine bonus settings read by RefineGet and the attribute mixin: refines per bonus
 * point, a cap on that bonus, and a flag that turns the flat bonus into a percentage.
 */
package com.lormetia.sbuue.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RefineConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * A value of 0 makes RefineGet return no bonus rather than divide by zero.
     */
    public static final ModConfigSpec.ConfigValue<Integer> RefineToAddDamage= BUILDER.comment("每x锻额外提供1点面板")
            .define("RefineAddDamage",1);
    public static final ModConfigSpec.ConfigValue<Integer> RefineToAddDamageMax= BUILDER.comment("最多额外提供多少点面板")
            .define("RefineAddDamageMax",Integer.MAX_VALUE-1);
    public static final ModConfigSpec.ConfigValue<Boolean> WDF= BUILDER.comment("领域展开！究极的极端 开启每x点锻造提升1%的面板","额，好吧没关着极端")
            .define("RefineAddDamageWDF",false);
    public static final ModConfigSpec SPEC=BUILDER.build();
}
