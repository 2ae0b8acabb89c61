/*
 * Diamond-material armour piece placed in the mod's creative tab. Upgrades are boolean flags in
 * the stack's NBT tag, and applyUpgrade adds each name at most once, returning false when the flag
 * is already true and leaving the stack unchanged.
 */
package cylatec.armor;

import cylatec.Main;
import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class MetroidArmor extends ItemArmor implements IMetroidArmor {

    public MetroidArmor(int armorType) {
        super(ArmorMaterial.DIAMOND, 0, armorType);
        func_77637_a(Main.MetroidCubedUpgrades);
    }

    @Override
    public boolean applyUpgrade(ItemStack stack, String upgrade) {
        if (MetroidArmorHelper.hasUpgrade(stack, upgrade)) {
            return false;
        }
        MetroidArmorHelper.getTag(stack).func_74757_a(upgrade, true);
        return true;
    }
}
