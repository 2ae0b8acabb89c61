package cylatec.api.item;

import net.minecraft.item.ItemStack;

public interface IMetroidArmor {

    /** False when the stack has the upgrade already. */
    boolean applyUpgrade(ItemStack stack, String upgrade);
}
