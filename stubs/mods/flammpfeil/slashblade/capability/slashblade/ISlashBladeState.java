// Stand-in for SlashBlade's blade state.
package mods.flammpfeil.slashblade.capability.slashblade;

public interface ISlashBladeState {
    float getBaseAttackModifier();
    void setBaseAttackModifier(float baseAttackModifier);
    int getRefine();
    boolean isBroken();
}
