package com.lormetia.sbuue;

import com.lormetia.sbuue.config.BaseAttackConfig;
import com.lormetia.sbuue.config.RefineConfig;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(Sbuue.MODID)
public class Sbuue {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "sbuue";
    /**
     * Both specs are COMMON and go in a legendrelics/sbuue subfolder, one file for the base-damage
     * cap and one for the refine bonus.
     */
    public Sbuue(ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, BaseAttackConfig.SPEC, "legendrelics/sbuue/sbuue-blade_damage.toml");
        modContainer.registerConfig(ModConfig.Type.COMMON, RefineConfig.SPEC, "legendrelics/sbuue/sbuue-refine_effect.toml");
    }
}
