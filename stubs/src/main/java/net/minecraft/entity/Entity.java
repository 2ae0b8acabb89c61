// Stand-in for Minecraft's Entity, with Forge's entity data.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public boolean field_70128_L;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    private final NBTTagCompound customEntityData = new NBTTagCompound();
    /**
     * Only stores the world and never calls entityInit.
     */
    public Entity(World world) { field_70170_p = world; }
    public void func_70106_y() { field_70128_L = true; }
    public NBTTagCompound getEntityData() { return customEntityData; }
}
