// Stand-in for SlashBlade's reach values.
package mods.flammpfeil.slashblade.item;

public class ReachModifier {
    public static double BladeReach() { return 1; }
    public static double BrokendReach() { return 0; }
}
