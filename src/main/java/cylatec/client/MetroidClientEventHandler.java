/*
 * Compiles and links the visor GLSL program from the mod's assets, keeps its uniform locations in
 * static fields, and switches it on for each rendered frame while a visor mode is active.
 * initShaders must run once, with a GL context current, before any frame; ClientProxy calls it
 * before subscribing this handler. The key handler writes visormode and the render-tick handler
 * reads it, so they meet only through that static field.
 */
package cylatec.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Scanner;

import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL20;

/** The visor shader that GLBypass feeds, and the visor mode (0: none). */
public class MetroidClientEventHandler {

    /**
     * True only when the program linked; a shader that failed to compile shows up here as a failed
     * link.
     */
    public static boolean shadersInit;
    /**
     * Each location is -1 when the name is not an active uniform of the linked program, and GL
     * ignores uniform writes to -1.
     */
    public static int shader, tex, normalsLoc, src, des, texTypeLoc, lightingLoc, visormode;
    public static final KeyBinding visorKey = new KeyBinding("key.mc3.visor", Keyboard.KEY_V, "key.categories.mc3");

    public static void initShaders() {
        shader = linkProgram();
        tex = GL20.glGetUniformLocation(shader, "tex");
        normalsLoc = GL20.glGetUniformLocation(shader, "normals");
        src = GL20.glGetUniformLocation(shader, "src");
        des = GL20.glGetUniformLocation(shader, "des");
        texTypeLoc = GL20.glGetUniformLocation(shader, "texType");
        lightingLoc = GL20.glGetUniformLocation(shader, "lighting");
        shadersInit = GL20.glGetProgrami(shader, GL20.GL_LINK_STATUS) != 0;
    }

    /**
     * Returns the program id whether or not linking succeeded; initShaders checks the status.
     */
    public static int linkProgram() {
        int program = GL20.glCreateProgram();
        for (String name : new String[] { "visor.vsh", "visor.fsh" }) {
            // The suffix picks the stage: visor.vsh becomes the vertex shader and visor.fsh the
            // fragment shader.
            int id = GL20.glCreateShader(name.endsWith("vsh") ? GL20.GL_VERTEX_SHADER : GL20.GL_FRAGMENT_SHADER);
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file makes next() throw.
            GL20.glShaderSource(id, new Scanner(MetroidClientEventHandler.class.getResourceAsStream("/assets/mc3/shaders/" + name), "UTF-8").useDelimiter("\\A").next());
            GL20.glCompileShader(id);
            GL20.glAttachShader(program, id);
        }
        GL20.glLinkProgram(program);
        return program;
    }

    public static void startShaders(float partialTicks) {
        GL20.glUseProgram(shader);
    }

    public static void stopShaders() {
        // Program 0 returns GL to fixed-function rendering.
        GL20.glUseProgram(0);
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        // Only while a mode is on: the START phase binds the program and every other phase unbinds
        // it, so it spans one frame.
        if (visormode != 0) {
            if (event.phase == TickEvent.Phase.START) {
                startShaders(event.renderTickTime);
            } else {
                stopShaders();
            }
        }
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Each isPressed call consumes one queued press, so two presses in one event toggle on and
        // then off again.
        while (visorKey.func_151468_f()) {
            // Armour slot 3 is the helmet; this needs a player present.
            ItemStack helmet = Minecraft.func_71410_x().field_71439_g.func_82169_q(3);
            boolean echo = MetroidArmorHelper.isMetroidArmor(helmet) && MetroidArmorHelper.hasUpgrade(helmet, "echo");
            // Mode 0 with an echo helmet gives 1; any non-zero mode goes back to 0; mode 0 without
            // an echo helmet stays 0.
            visormode = visormode == 0 && echo ? ClientProxy.echo : 0;
        }
    }
}
