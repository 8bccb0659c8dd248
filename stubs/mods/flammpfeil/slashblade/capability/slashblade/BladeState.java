// Stand-in for SlashBlade's stored blade state.
package mods.flammpfeil.slashblade.capability.slashblade;

public class BladeState implements ISlashBladeState {
    public float baseAttackModifier;
    public int refine;
    public boolean broken;

    public float getBaseAttackModifier() { return baseAttackModifier; }
    public void setBaseAttackModifier(float baseAttackModifier) { this.baseAttackModifier = baseAttackModifier; }
    public int getRefine() { return refine; }
    public boolean isBroken() { return broken; }
}
