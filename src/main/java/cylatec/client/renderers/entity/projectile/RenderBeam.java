/*
 * Draws the beam entity as one flat textured square: binds the texture from func_110775_a through
 * the game's texture manager, then sends four textured vertices as a quad to the Tessellator.
 */
package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBeam extends RenderBeamBase {

    /**
     * One shared location for every beam.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/beam.png");

    @Override
    public void render(Entity entity, float yaw, float partialTicks) {
        // The transformer rewrites only classes under net.minecraft., so this bind reaches
        // TextureManager directly.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(func_110775_a(entity));
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        // Corners from (-0.125,-0.125) to (0.125,0.125) make a 0.25-block square centred on the
        // entity in its local x-y plane, with UVs 0 to 1 across it.
        t.func_78374_a(-0.125, -0.125, 0.0D, 0.0D, 0.0D);
        t.func_78374_a(0.125, -0.125, 0.0D, 1.0D, 0.0D);
        t.func_78374_a(0.125, 0.125, 0.0D, 1.0D, 1.0D);
        t.func_78374_a(-0.125, 0.125, 0.0D, 0.0D, 1.0D);
        t.func_78381_a();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
