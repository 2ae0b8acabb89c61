/*
 * Items implementing this count as the mod's armour and take named upgrades.
 */
package cylatec.api.item;

import net.minecraft.item.ItemStack;

public interface IMetroidArmor {

    boolean applyUpgrade(ItemStack stack, String upgrade);
}
