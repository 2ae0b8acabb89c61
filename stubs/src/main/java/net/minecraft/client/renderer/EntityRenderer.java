// Stand-in for Minecraft's EntityRenderer: holds the light map's location; switches no GL state.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class EntityRenderer {
    private ResourceLocation field_110922_T = new ResourceLocation("dynamic/lightmap_1");
    public void func_78483_a(double partialTicks) {}
    public void func_78463_b(double partialTicks) {}
}
