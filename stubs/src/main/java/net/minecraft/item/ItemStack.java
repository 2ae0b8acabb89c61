// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a = 1;
    public NBTTagCompound field_77990_d;
    private final Item item;
    public ItemStack(Item item) { this.item = item; }
    public Item func_77973_b() { return item; }
}
