/*
 * Projectile the beam item fires; it flies as a thrown entity and on its first impact only removes
 * itself.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBeam extends EntityThrowable {

    /**
     * The world-only constructor lets the game recreate the entity, without a shooter.
     */
    public EntityBeam(World world) {
        super(world);
    }

    public EntityBeam(World world, EntityPlayer shooter) {
        super(world, shooter);
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hit) {
        // Marks the entity dead; the hit itself is not read.
        func_70106_y();
    }
}
