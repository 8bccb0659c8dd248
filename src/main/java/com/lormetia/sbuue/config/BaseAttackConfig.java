/*
 * Declares two integer settings in a common config spec, a ceiling for a blade's base attack
 * modifier and the value that replaces it once exceeded, both defaulting to 18.
 */
package com.lormetia.sbuue.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class BaseAttackConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.ConfigValue<Integer> BladeDamage= BUILDER.comment("使拔刀剑基础面板不超过设定的值")
            .define("BaseAttackModifier",18);
    public static final ModConfigSpec.ConfigValue<Integer> SetBladeDamage= BUILDER.comment("拔刀剑基础面板超过了BaseAttackModifier项设定的值后变为多少")
            .define("setBaseAttackModifier",18);
    public static final ModConfigSpec SPEC=BUILDER.build();
}
