// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public EntityPlayer(World world) { super(world); }
    public ItemStack func_82169_q(int slot) { return field_71071_by.field_70460_b[slot]; }
}
