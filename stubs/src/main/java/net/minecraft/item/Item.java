// Stand-in for Minecraft's Item.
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
    /**
     * These setters store nothing, unlike Minecraft's, which keep the tab, name or texture they
     * are given.
     */
    public Item func_77637_a(CreativeTabs tab) { return this; }
    public Item func_77655_b(String name) { return this; }
    public Item func_111206_d(String name) { return this; }
    public void func_94581_a(IIconRegister iconRegister) {}
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) { return item; }
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {}
}
