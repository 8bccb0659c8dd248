/*
 * Converts a blade's refine count into whole bonus points by dividing by the configured divisor,
 * truncating, then capping. A null state or a zero divisor gives 0.
 */
package com.lormetia.sbuue.util;

import com.lormetia.sbuue.config.RefineConfig;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

public class RefineGet {
    public static int getRefine(ISlashBladeState state) {
        if (state==null){
            return 0;
        }
        if(RefineConfig.RefineToAddDamage.get()==0){
            return 0;
        }
        // Integer division truncates, so refine 7 with divisor 3 yields 2.
        int i=state.getRefine()/(RefineConfig.RefineToAddDamage.get());
        if(i>RefineConfig.RefineToAddDamageMax.get()){
            i=RefineConfig.RefineToAddDamageMax.get();
        }
        return i;
    }
}
