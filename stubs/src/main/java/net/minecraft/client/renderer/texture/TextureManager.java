// Stand-in for Minecraft's TextureManager: remembers the texture bound last; loads nothing into GL.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;
    public void func_110577_a(ResourceLocation location) { bound = location; }
}
