/*
 * Consumable upgrade item. If the armor at slot index 3 is Metroid armor and accepts the "echo"
 * upgrade, using the item records inventory.upgrades.echovisor as true in the player's
 * MC3DataPlayer data. It then takes one from the held stack.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EchoVisor extends Item {

    public EchoVisor() {
        field_77777_bU = 1;
        func_77637_a(Main.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:echo_visor");
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        ItemStack armor = player.func_82169_q(3);
        // The stack shrinks and the data entry is written only when applyUpgrade returns true.
        // There is no side check, so this runs wherever the use is handled.
        if (MetroidArmorHelper.isMetroidArmor(armor) && ((IMetroidArmor) armor.func_77973_b()).applyUpgrade(armor, "echo")) {
            MC3DataPlayer.get(player).setEntry("inventory.upgrades.echovisor", true);
            item.field_77994_a--;
        }
        return item;
    }

    @Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean par4) {
        list.add(EnumChatFormatting.YELLOW + "Use to apply.");
        list.add(EnumChatFormatting.YELLOW + "Adds echo detection to your helmet.");
        list.add(EnumChatFormatting.GOLD + "Requires:");
        list.add(EnumChatFormatting.YELLOW + "A Metroid Cubed 3 helmet");
    }
}
