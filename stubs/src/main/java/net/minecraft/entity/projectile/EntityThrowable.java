// Stand-in for Minecraft's EntityThrowable; the shooter is taken as a player.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    public EntityThrowable(World world) { super(world); }
    public EntityThrowable(World world, EntityPlayer shooter) { super(world); }
    protected abstract void func_70184_a(MovingObjectPosition hit);
}
