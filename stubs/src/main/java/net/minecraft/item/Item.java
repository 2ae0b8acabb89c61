// Stand-in for Minecraft 1.7.10's Item.
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    protected int field_77777_bU = 64;
    protected IIcon field_77791_bV;
    protected String field_111218_cA;
    public Item func_77637_a(CreativeTabs tab) { return this; }
    public Item func_77655_b(String name) { return this; }
    public Item func_111206_d(String name) {
        field_111218_cA = name;
        return this;
    }
    public void func_94581_a(IIconRegister iconRegister) { field_77791_bV = iconRegister.func_94245_a(field_111218_cA); }
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) { return item; }
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {}
}
