/*
 * Launch-time class transformer that, in classes under net.minecraft., rewrites calls to five GL11
 * functions, TextureManager.func_110577_a and EntityRenderer's func_78483_a and func_78463_b into
 * static calls on cylatec.client.GLBypass, named by CALLS. ASM reads each class and streams it
 * into a ClassWriter; a method visitor swaps only the matching call instructions and passes all
 * else through. Instance calls gain their receiver as a new first parameter, so the operand stack
 * is consumed exactly as before.
 */
package cylatec.asm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class GLBypassTransformer implements IClassTransformer {

    /**
     * Keys are owner internal name, a dot and method name, with no descriptor, so every overload
     * of a listed method is redirected.
     */
    private static final Map<String, String> CALLS = new HashMap<String, String>();

    static {
        // These five keep their own names on GLBypass.
        for (String name : "glEnable glDisable glBlendFunc glEnableClientState glDisableClientState".split(" ")) {
            CALLS.put("org/lwjgl/opengl/GL11." + name, name);
        }
        CALLS.put("net/minecraft/client/renderer/texture/TextureManager.func_110577_a", "bindTexture");
        CALLS.put("net/minecraft/client/renderer/EntityRenderer.func_78483_a", "disableLightmap");
        CALLS.put("net/minecraft/client/renderer/EntityRenderer.func_78463_b", "enableLightmap");
    }

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Null input and every class outside net.minecraft. come back as the same array without
        // parsing.
        if (basicClass == null || !transformedName.startsWith("net.minecraft.")) {
            return basicClass;
        }
        // Flags 0 recompute no max stack or frames; that holds because each rewrite keeps the
        // stack effect and adds no branches.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(basicClass).accept(new ClassVisitor(Opcodes.ASM5, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM5, super.visitMethod(access, name, desc, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                        // For example "org/lwjgl/opengl/GL11.glEnable" maps to "glEnable";
                        // unlisted calls are written as they were.
                        String bypass = CALLS.get(owner + "." + name);
                        if (bypass == null) {
                            super.visitMethodInsn(opcode, owner, name, desc, itf);
                        } else {
                            // An instance call becomes a static one that takes the receiver first.
                            desc = opcode == Opcodes.INVOKESTATIC ? desc : "(L" + owner + ";" + desc.substring(1);
                            // For func_110577_a with (Lnet/minecraft/util/ResourceLocation;)V the
                            // call becomes
                            // (Lnet/minecraft/client/renderer/texture/TextureManager;Lnet/minecraft/util/ResourceLocation;)V;
                            // GL11 calls are already static and keep theirs. GLBypass must declare
                            // a static method for each resulting name and descriptor.
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, "cylatec/client/GLBypass", bypass, desc, false);
                        }
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }
}
