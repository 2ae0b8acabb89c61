/*
 * Static helpers that read and write the mod's values in an item stack's NBT compound. getTag
 * creates the compound on first write; hasUpgrade only reads and treats a stack with no tag as
 * having no upgrades. Beam and MetroidArmor write through getTag as well.
 */
package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MetroidArmorHelper {

    public static boolean isMetroidArmor(ItemStack stack) {
        // Null-safe, unlike the other helpers, which need a non-null stack.
        return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
    }

    public static boolean hasUpgrade(ItemStack stack, String upgrade) {
        // An upgrade stored as false reads the same as one never set.
        return stack.field_77990_d != null && stack.field_77990_d.func_74767_n(upgrade);
    }

    public static void setEnergyTanks(ItemStack stack, int tanks) {
        getTag(stack).func_74768_a("energytanks", tanks);
    }

    public static void setEnergy(ItemStack stack, int energy) {
        getTag(stack).func_74768_a("energy", energy);
    }

    /**
     * Creates and attaches the compound, so every setter here leaves the stack with a tag.
     */
    public static NBTTagCompound getTag(ItemStack stack) {
        if (stack.field_77990_d == null) {
            stack.field_77990_d = new NBTTagCompound();
        }
        return stack.field_77990_d;
    }
}
