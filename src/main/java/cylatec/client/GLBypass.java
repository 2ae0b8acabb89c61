/*
 * Copies OpenGL and renderer state changes into integer uniforms of
 * MetroidClientEventHandler.shader before making the real call. Texture-2D and lighting toggles,
 * blend factors, texture binds, normal-array toggles and lightmap on/off each feed one or two of
 * the handler's uniform locations. These are tex, normalsLoc, src, des, texTypeLoc and
 * lightingLoc. Uniforms are written only while shadersInit is set and that shader is the current
 * program. The real call follows in every case, so GL state changes either way. init has to run
 * before bindTexture can tell the lightmap apart from other textures.
 */
package cylatec.client;

import cpw.mods.fml.common.ObfuscationReflectionHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GLContext;

public class GLBypass {

    /**
     * Resource of the renderer's lightmap texture. It is null until init runs, and until then a
     * lightmap bind falls into bindTexture's last branch and writes 0 to texTypeLoc.
     */
    public static ResourceLocation lmap;

    public static void init() {
        // Reads the private field locationLightMap (also looked up as field_110922_T) by
        // reflection. The field comes from the renderer held in
        // Minecraft.func_71410_x().field_71460_t, so init has to run after that renderer is set.
        lmap = (ResourceLocation) ObfuscationReflectionHelper.getPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, "locationLightMap", "field_110922_T");
    }

    public static void glEnable(int cap) {
        if (MetroidClientEventHandler.shadersInit) {
            if (cap == GL11.GL_TEXTURE_2D) {
                // flag picks the entry points. When the context reports OpenGL21, the ARB
                // shader-object calls are used; otherwise the GL20 ones are. Every method here
                // makes the same choice.
                boolean flag = GLContext.getCapabilities().OpenGL21;
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                // A glUniform call applies to whichever program is bound, and the stored locations
                // belong to the handler's shader. So nothing is written while another program is
                // current.
                if (program == MetroidClientEventHandler.shader) {
                    // Only texture unit 0 counts. With the shader bound, enabling 2D texturing on
                    // unit 0 sets tex to 1, while the same call with GL_TEXTURE1 active leaves tex
                    // as it was.
                    if (GL11.glGetInteger(GL13.GL_ACTIVE_TEXTURE) == GL13.GL_TEXTURE0) {
                        if (flag) {
                            ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.tex, 1);
                        } else {
                            GL20.glUniform1i(MetroidClientEventHandler.tex, 1);
                        }
                    }
                }
            } else if (cap == GL11.GL_LIGHTING) {
                // Lighting shares normalsLoc with the normal-array wrappers below, so the last of
                // these calls decides its value. For example, enabling lighting and then disabling
                // GL_NORMAL_ARRAY leaves normalsLoc at 0.
                boolean flag = GLContext.getCapabilities().OpenGL21;
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                if (program == MetroidClientEventHandler.shader) {
                    if (flag) {
                        ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.normalsLoc, 1);
                    } else {
                        GL20.glUniform1i(MetroidClientEventHandler.normalsLoc, 1);
                    }
                }
            }
        }
        // Runs for every cap, shaders or not; only GL_TEXTURE_2D and GL_LIGHTING touch uniforms
        // first.
        GL11.glEnable(cap);
    }

    public static void glDisable(int cap) {
        // Mirrors glEnable with the same checks, but writes 0 instead of 1 to tex or normalsLoc.
        if (MetroidClientEventHandler.shadersInit) {
            if (cap == GL11.GL_TEXTURE_2D) {
                boolean flag = GLContext.getCapabilities().OpenGL21;
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                if (program == MetroidClientEventHandler.shader) {
                    if (GL11.glGetInteger(GL13.GL_ACTIVE_TEXTURE) == GL13.GL_TEXTURE0) {
                        if (flag) {
                            ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.tex, 0);
                        } else {
                            GL20.glUniform1i(MetroidClientEventHandler.tex, 0);
                        }
                    }
                }
            } else if (cap == GL11.GL_LIGHTING) {
                boolean flag = GLContext.getCapabilities().OpenGL21;
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                if (program == MetroidClientEventHandler.shader) {
                    if (flag) {
                        ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.normalsLoc, 0);
                    } else {
                        GL20.glUniform1i(MetroidClientEventHandler.normalsLoc, 0);
                    }
                }
            }
        }
        GL11.glDisable(cap);
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
        if (MetroidClientEventHandler.shadersInit) {
            boolean flag = GLContext.getCapabilities().OpenGL21;
            int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
            if (program == MetroidClientEventHandler.shader) {
                if (flag) {
                    // The factors' raw GL enum values are passed as ints. For example,
                    // glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA) writes 770 to src and 771
                    // to des. There is no filter on the factors, so every call while the shader is
                    // bound updates both.
                    ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.src, sfactor);
                    ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.des, dfactor);
                } else {
                    GL20.glUniform1i(MetroidClientEventHandler.src, sfactor);
                    GL20.glUniform1i(MetroidClientEventHandler.des, dfactor);
                }
            }
        }
        GL11.glBlendFunc(sfactor, dfactor);
    }

    public static void bindTexture(TextureManager manager, ResourceLocation tex) {
        if (MetroidClientEventHandler.shadersInit) {
            boolean flag = GLContext.getCapabilities().OpenGL21;
            // texTypeLoc becomes 1 for TextureMap.field_110575_b, stays unchanged for the
            // lightmap, and becomes 0 for any other resource. Each write happens only if the
            // shader is current.
            if (tex.equals(TextureMap.field_110575_b)) {
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                if (program == MetroidClientEventHandler.shader) {
                    if (flag) {
                        ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.texTypeLoc, 1);
                    } else {
                        GL20.glUniform1i(MetroidClientEventHandler.texTypeLoc, 1);
                    }
                }
            } else if (lmap != null && tex.equals(lmap)) {
                // binding the lightmap leaves the texture type unchanged
            } else {
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                if (program == MetroidClientEventHandler.shader) {
                    if (flag) {
                        ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.texTypeLoc, 0);
                    } else {
                        GL20.glUniform1i(MetroidClientEventHandler.texTypeLoc, 0);
                    }
                }
            }
        }
        // The bind itself always goes to the manager's func_110577_a, after any uniform update.
        manager.func_110577_a(tex);
    }

    public static void glEnableClientState(int cap) {
        if (MetroidClientEventHandler.shadersInit) {
            // Only GL_NORMAL_ARRAY is mirrored; other client states such as vertex or color arrays
            // go straight through.
            if (cap == GL11.GL_NORMAL_ARRAY) {
                boolean flag = GLContext.getCapabilities().OpenGL21;
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                if (program == MetroidClientEventHandler.shader) {
                    if (flag) {
                        ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.normalsLoc, 1);
                    } else {
                        GL20.glUniform1i(MetroidClientEventHandler.normalsLoc, 1);
                    }
                }
            }
        }
        GL11.glEnableClientState(cap);
    }

    public static void glDisableClientState(int cap) {
        if (MetroidClientEventHandler.shadersInit) {
            if (cap == GL11.GL_NORMAL_ARRAY) {
                boolean flag = GLContext.getCapabilities().OpenGL21;
                int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
                if (program == MetroidClientEventHandler.shader) {
                    if (flag) {
                        ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.normalsLoc, 0);
                    } else {
                        GL20.glUniform1i(MetroidClientEventHandler.normalsLoc, 0);
                    }
                }
            }
        }
        GL11.glDisableClientState(cap);
    }

    /**
     * Writes 0 to lightingLoc under the usual program check, then passes notUsed on unchanged to
     * renderer.func_78483_a.
     */
    public static void disableLightmap(EntityRenderer renderer, double notUsed) {
        if (MetroidClientEventHandler.shadersInit) {
            boolean flag = GLContext.getCapabilities().OpenGL21;
            int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
            if (program == MetroidClientEventHandler.shader) {
                if (flag) {
                    ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.lightingLoc, 0);
                } else {
                    GL20.glUniform1i(MetroidClientEventHandler.lightingLoc, 0);
                }
            }
        }
        renderer.func_78483_a(notUsed);
    }

    /**
     * Counterpart of disableLightmap: sets lightingLoc to 1 and forwards notUsed to
     * renderer.func_78463_b.
     */
    public static void enableLightmap(EntityRenderer renderer, double notUsed) {
        if (MetroidClientEventHandler.shadersInit) {
            boolean flag = GLContext.getCapabilities().OpenGL21;
            int program = flag ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
            if (program == MetroidClientEventHandler.shader) {
                if (flag) {
                    ARBShaderObjects.glUniform1iARB(MetroidClientEventHandler.lightingLoc, 1);
                } else {
                    GL20.glUniform1i(MetroidClientEventHandler.lightingLoc, 1);
                }
            }
        }
        renderer.func_78463_b(notUsed);
    }

}
