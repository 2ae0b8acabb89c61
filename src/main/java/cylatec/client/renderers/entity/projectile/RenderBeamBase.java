/*
 * Base renderer for beam projectiles that either draws an echo marker or hands the entity to the
 * subclass's render. The marker is drawn when the visor mode is ClientProxy.echo and the entity
 * either is not an ISpecialEcho or returns true from doesEcho(). While the marker is drawn, the
 * handler's shaders are stopped and blending is on.
 */
package cylatec.client.renderers.entity.projectile;

import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.entity.projectile.ISpecialEcho;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class RenderBeamBase extends Render {

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/echo.png");

    /**
     * Both branches run between one push and one pop, after translating to x, y, z, so subclasses
     * draw around the origin.
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        if (MetroidClientEventHandler.visormode == ClientProxy.echo && (!(entity instanceof ISpecialEcho) || ((ISpecialEcho)entity).doesEcho())) {
            GL11.glEnable(GL11.GL_BLEND);
            // Facing interpolated by the partial tick.
            GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, -1.0F, 0.0F, 0.0F);
            // Shaders are stopped before the bind and draw, and restarted with the same
            // partialTicks afterwards, before blending is turned off.
            MetroidClientEventHandler.stopShaders();
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78382_b();
            // Eight vertices are drawn. The first four go round the square from -0.5 to 0.5 one
            // way and the last four the other way, so the square has a face toward each side. The
            // UVs span the whole texture.
            t.func_78374_a(-0.5, -0.5, 0.0D, 0.0D, 0.0D);
            t.func_78374_a(0.5, -0.5, 0.0D, 1.0D, 0.0D);
            t.func_78374_a(0.5, 0.5, 0.0D, 1.0D, 1.0D);
            t.func_78374_a(-0.5, 0.5, 0.0D, 0.0D, 1.0D);
            t.func_78374_a(-0.5, -0.5, 0.0D, 0.0D, 0.0D);
            t.func_78374_a(-0.5, 0.5, 0.0D, 0.0D, 1.0D);
            t.func_78374_a(0.5, 0.5, 0.0D, 1.0D, 1.0D);
            t.func_78374_a(0.5, -0.5, 0.0D, 1.0D, 0.0D);
            t.func_78381_a();
            MetroidClientEventHandler.startShaders(partialTicks);
            GL11.glDisable(GL11.GL_BLEND);
        } else {
            render(entity, yaw, partialTicks);
        }
        GL11.glPopMatrix();
    }
    public abstract void render(Entity entity, float yaw, float partialTicks);
}
