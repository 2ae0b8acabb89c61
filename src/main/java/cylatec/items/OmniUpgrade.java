/*
 * Item that grants upgrades on the server. It gives every beam in the player's inventory all its
 * upgrades, with missile and power-bomb counts filled to gamerule-based limits. Each worn Metroid
 * armor piece gets a fixed set of upgrades, and the chestplate also gets energy tanks and full
 * energy. The three limits are read once, before any stack is changed. One item is taken from the
 * stack on both sides, whatever was upgraded.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class OmniUpgrade extends Item {

    public OmniUpgrade() {
        field_77777_bU = 1;
        func_77637_a(Main.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:omni_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if (!world.field_72995_K) {
            // Each limit comes from Main.getGameruleIntBounded with the shown numeric arguments.
            // maxenergy is later multiplied by 100; if it is held to the 2000000 argument, the
            // largest product is 200,000,000, inside int range.
            int maxenergy = Main.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, 2000000);
            int maxmissiles = Main.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE);
            int maxpowerbombs = Main.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) { //Upgrades every beam in the inventory
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                // Empty slots come back null and are skipped; only Beam stacks are changed.
                if (stack != null && stack.func_77973_b() instanceof Beam) {
                    Beam.setUpgrade(stack, true, "missile");
                    // Maximum and current count get the same value, so the beam ends with a full
                    // load; power bombs below are handled the same way.
                    Beam.setMaxMissiles(stack, maxmissiles);
                    Beam.setMissiles(stack, maxmissiles);
                    Beam.setUpgrade(stack, true, "supermissile");
                    Beam.setUpgrade(stack, true, "bombs");
                    Beam.setUpgrade(stack, true, "powerbomb");
                    Beam.setMaxPowerBombs(stack, maxpowerbombs);
                    Beam.setPowerBombs(stack, maxpowerbombs);
                    Beam.setUpgrade(stack, true, "wavebeam");
                    Beam.setUpgrade(stack, true, "icebeam");
                    Beam.setUpgrade(stack, true, "plasmabeam");
                    Beam.setUpgrade(stack, true, "darkbeam");
                    Beam.setUpgrade(stack, true, "lightbeam");
                    Beam.setUpgrade(stack, true, "annihilatorbeam");
                    Beam.setUpgrade(stack, true, "wavebuster");
                    Beam.setUpgrade(stack, true, "icespreader");
                    Beam.setUpgrade(stack, true, "flamethrower");
                    Beam.setUpgrade(stack, true, "darkburst");
                    Beam.setUpgrade(stack, true, "sunburst");
                    Beam.setUpgrade(stack, true, "sonicboom");
                }
            }
            // Armor indices 0 to 3 are read in turn, and a piece changes only if
            // MetroidArmorHelper.isMetroidArmor accepts it. Every accepted piece gets "morphball".
            // applyUpgrade results are ignored here, unlike in EchoVisor.
            ItemStack stack = player.func_82169_q(0);
            if (MetroidArmorHelper.isMetroidArmor(stack)) //Modifies boots
            {
                IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
                armor.applyUpgrade(stack, "morphball");
                armor.applyUpgrade(stack, "spacejump");
                armor.applyUpgrade(stack, "springball");
                armor.applyUpgrade(stack, "highjump");
                armor.applyUpgrade(stack, "booster");
            }
            stack = player.func_82169_q(1);
            if (MetroidArmorHelper.isMetroidArmor(stack)) //Modifies leggings
            {
                IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
                armor.applyUpgrade(stack, "morphball");
            }
            stack = player.func_82169_q(2);
            if (MetroidArmorHelper.isMetroidArmor(stack)) //Modifies chestplate
            {
                IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
                armor.applyUpgrade(stack, "morphball");
                armor.applyUpgrade(stack, "screwattack");
                // Energy is stored at 100 per tank: maxenergy 14 gives 14 tanks and an energy of
                // 1400.
                MetroidArmorHelper.setEnergyTanks(stack, maxenergy);
                MetroidArmorHelper.setEnergy(stack, maxenergy * 100);
            }
            stack = player.func_82169_q(3);
            if (MetroidArmorHelper.isMetroidArmor(stack)) //Modifies helmet
            {
                IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
                armor.applyUpgrade(stack, "morphball");
                armor.applyUpgrade(stack, "nightvision");
                armor.applyUpgrade(stack, "thermal");
                armor.applyUpgrade(stack, "xray");
                // The helmet gets "echo" here, but unlike EchoVisor no
                // inventory.upgrades.echovisor entry is written to the player's data.
                armor.applyUpgrade(stack, "echo");
            }
        }
        // This sits outside the server check, so the count drops on client and server alike. It
        // drops even when the player holds no beams and wears no Metroid armor.
        item.field_77994_a--;
        return item;
    }

    @Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean par4) {
        list.add(EnumChatFormatting.YELLOW + "Use to apply.");
        list.add(EnumChatFormatting.YELLOW + "All the Upgrades!");
    }
}
