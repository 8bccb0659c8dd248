// Stand-in for SlashBlade's BladeStateAccess.
package mods.flammpfeil.slashblade.capability.slashblade;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;

public class BladeStateAccess {
    public static Optional<ISlashBladeState> of(ItemStack stack) {
        return Optional.ofNullable((ISlashBladeState) stack.attachment);
    }
}
