// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    /**
     * Built at class load, not during game startup.
     */
    private static final Minecraft theMinecraft = new Minecraft();
    public EntityRenderer field_71460_t = new EntityRenderer();
    public TextureManager field_71446_o = new TextureManager();
    public EntityPlayer field_71439_g;
    public static Minecraft func_71410_x() { return theMinecraft; }
}
