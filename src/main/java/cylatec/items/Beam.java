/*
 * Item that fires an EntityBeam on right-click, with static helpers that write upgrade flags and
 * ammo counts into a stack's NBT tag. The helpers go through MetroidArmorHelper.getTag, so the
 * first write creates the tag, and hasUpgrade reads the flags back.
 */
package cylatec.items;

import cylatec.Main;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.projectile.EntityBeam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Beam extends Item {

    public Beam() {
        // Maximum stack size of one.
        field_77777_bU = 1;
        func_77637_a(Main.MetroidCubedUpgrades);
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // Spawns only in a server world; a client world spawns nothing.
        if (!world.field_72995_K) {
            world.func_72838_d(new EntityBeam(world, player));
        }
        // The same stack comes back unchanged, so firing uses up nothing.
        return item;
    }

    /**
     * Arguments run stack, value, name, unlike applyUpgrade's stack then name; writing false
     * stores an explicit false.
     */
    public static void setUpgrade(ItemStack stack, boolean value, String upgrade) {
        MetroidArmorHelper.getTag(stack).func_74757_a(upgrade, value);
    }

    public static void setMaxMissiles(ItemStack stack, int value) {
        // Counts are stored as written, with no bounds and no check that the count stays within
        // its maximum.
        MetroidArmorHelper.getTag(stack).func_74768_a("maxmissiles", value);
    }

    public static void setMissiles(ItemStack stack, int value) {
        MetroidArmorHelper.getTag(stack).func_74768_a("missiles", value);
    }

    public static void setMaxPowerBombs(ItemStack stack, int value) {
        MetroidArmorHelper.getTag(stack).func_74768_a("maxpowerbombs", value);
    }

    public static void setPowerBombs(ItemStack stack, int value) {
        MetroidArmorHelper.getTag(stack).func_74768_a("powerbombs", value);
    }
}
