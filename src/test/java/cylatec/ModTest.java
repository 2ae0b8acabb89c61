/*
 * JUnit tests that start the mod once through Example, then drive its items, the gamerule helper,
 * the class transformer, the shaders, the beam renderer and the visor key. Client tests call
 * startClient, which skips them where GL is unavailable and resets visormode and the bound
 * program, since that state lives in static fields all tests share. Items are used through use,
 * which builds a new player and world on every call.
 */
package cylatec;

import static cylatec.armor.MetroidArmorHelper.hasUpgrade;
import static cylatec.client.MetroidClientEventHandler.*;
import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.*;

import java.nio.file.*;

import cylatec.client.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.*;

import org.junit.*;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.*;

public class ModTest {

    /**
     * The game singleton that Example gave a player; the beam test replaces its texture manager
     * for the rest of the run.
     */
    private static Minecraft mc = Minecraft.func_71410_x();
    /**
     * The same bus ClientProxy subscribed the visor handler on.
     */
    private static EventBus bus = FMLCommonHandler.instance().bus();

    /**
     * Runs once for the class, so items, proxy and handler stay registered across tests.
     */
    @BeforeClass
    public static void start() throws Exception {
        Example.start();
    }

    /**
     * Puts item in main-inventory slot 7, makes the varargs array the armour inventory directly
     * (index 0 boots to 3 helmet, empty when none are given) and right-clicks stack in the new
     * world; remote true makes a client world.
     */
    private static EntityPlayer use(ItemStack stack, boolean remote, ItemStack item, ItemStack... armorBootsFirst) {
        EntityPlayer player = new EntityPlayer(new World(remote));
        player.field_71071_by.field_70462_a[7] = item;
        player.field_71071_by.field_70460_b = armorBootsFirst;
        stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
        return player;
    }

    /**
     * Without a helmet the visor is not used up; used with the mod's helmet it adds the echo
     * upgrade and sets the player flag; the stack of one ends empty.
     */
    @Test
    public void echoVisorUpgradesTheModsHelmetOnce() {
        ItemStack visor = new ItemStack(Main.echoVisor), helmet = new ItemStack(Main.helmet);
        use(visor, false, null, null, null, null, null);
        assertEquals(1, visor.field_77994_a);
        EntityPlayer player = use(visor, false, null, null, null, null, helmet);
        assertTrue(hasUpgrade(helmet, "echo") && player.getEntityData().func_74767_n("inventory.upgrades.echovisor"));
        use(visor, false, null, null, null, null, helmet);
        assertEquals(0, visor.field_77994_a);
    }

    /**
     * The client-world use empties the stack yet writes no tag; the server-world use that follows,
     * on the emptied stack, fills the beam with sonicboom and 250 missiles, the boots, leggings
     * and helmet with their upgrades and the chestplate with 1400 energy.
     */
    @Test
    public void omniUpgradeFillsBeamsAndArmourOnTheServerOnly() {
        ItemStack upgrade = new ItemStack(Main.omniUpgrade), beam = new ItemStack(Main.beam);
        ItemStack[] armor = { new ItemStack(Main.boots), new ItemStack(Main.leggings), new ItemStack(Main.chestplate), new ItemStack(Main.helmet) };
        use(upgrade, true, beam, armor);
        assertTrue(upgrade.field_77994_a == 0 && beam.field_77990_d == null);
        use(upgrade, false, beam, armor);
        assertTrue(hasUpgrade(beam, "sonicboom") && beam.field_77990_d.func_74762_e("missiles") == 250);
        assertTrue(hasUpgrade(armor[0], "spacejump") && hasUpgrade(armor[1], "morphball") && hasUpgrade(armor[3], "echo"));
        assertEquals(1400, armor[2].field_77990_d.func_74762_e("energy"));
    }

    /**
     * A missing rule returns and stores the default "14"; then "300", "-5" and "lots" read back as
     * max 99, min 0 and the default 14.
     */
    @Test
    public void gameruleIsAddedAndBounded() {
        GameRules rules = new GameRules();
        assertEquals(14, Main.getGameruleIntBounded(rules, "maxenergy", 14, 0, 99));
        assertEquals("14", rules.func_82767_a("maxenergy"));
        String[] values = { "300", "-5", "lots" };
        int[] bounded = { 99, 0, 14 };
        for (int i = 0; i < 3; i++) {
            rules.func_82769_a("maxenergy", values[i]);
            assertEquals(bounded[i], Main.getGameruleIntBounded(rules, "maxenergy", 14, 0, 99));
        }
    }

    /**
     * Compiled only for its bytecode: one static GL11 call and one instance TextureManager call
     * for the transformer to rewrite.
     */
    public static class Target {
        static void draw(ResourceLocation location) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            mc.field_71446_o.func_110577_a(location);
        }
    }

    @Test
    public void transformerPointsMinecraftClassesAtGLBypass() throws Exception {
        // Loads the transformer by the class name the coremod lists.
        IClassTransformer transformer = (IClassTransformer) Class.forName(new cylatec.asm.LoadingPlugin().getASMTransformerClass()[0]).newInstance();
        byte[] bytes = Files.readAllBytes(Paths.get(Target.class.getResource("ModTest$Target.class").toURI()));
        // A class outside net.minecraft. must come back as the very same array.
        assertSame(bytes, transformer.transform("a", "cylatec.Target", bytes));
        // ISO-8859-1 maps each byte to one char, so constant-pool strings can be searched.
        // GL_TEXTURE_2D is an inlined int constant, so GL11 appears only as the call owner and
        // must be gone; the bind call's descriptor must now start with the TextureManager
        // receiver.
        String text = new String(transformer.transform("a", "net.minecraft.Target", bytes), "ISO-8859-1");
        assertTrue(!text.contains("org/lwjgl/opengl/GL11") && text.contains("(Lnet/minecraft/client/renderer/texture/TextureManager;Lnet/minecraft/util/ResourceLocation;)V"));
    }

    /**
     * Assume skips rather than fails the test when no display exists.
     */
    private static void startClient() {
        Assume.assumeTrue(Example.GL);
        visormode = 0;
        stopShaders();
    }

    /**
     * Returns the current values of tex, normals, src, des, texType and lighting, in that order,
     * reusing the location array for them; locations come from the visor program even when another
     * program is passed.
     */
    private static int[] uniforms(int program) {
        int[] locations = { tex, normalsLoc, src, des, texTypeLoc, lightingLoc };
        java.nio.IntBuffer value = BufferUtils.createIntBuffer(16);
        for (int i = 0; i < 6; i++) {
            GL20.glGetUniform(program, locations[i], value);
            locations[i] = value.get(0);
        }
        return locations;
    }

    /**
     * The program in use, 0 when none.
     */
    private static int program() {
        return GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
    }

    @Test
    public void modStartsOnTheClient() {
        // Checked before startClient, so the item count is tested even where client tests are
        // skipped.
        assertEquals(7, cpw.mods.fml.common.registry.GameRegistry.items.size());
        startClient();
        assertTrue(RenderingRegistry.renderers.size() == 1 && bus.handlers.size() == 1 && shadersInit && GLBypass.lmap != null);
    }

    /**
     * After enabling texturing and lighting, setting blend to SRC_ALPHA (770) and ONE (1), binding
     * the block atlas and then the light map and enabling the light map, all six uniforms read
     * 1,1,770,1,1,1. The next four calls clear normals, texType and lighting but not tex;
     * disabling texturing on unit 1 leaves tex at 1, and only disabling it on unit 0 zeroes it.
     * With another program current, glEnable still reaches GL but that program's tex stays 0.
     */
    @Test
    public void bypassMirrorsStateIntoTheVisorProgramOnly() {
        startClient();
        startShaders(0);
        GLBypass.glEnable(GL11.GL_TEXTURE_2D);
        GLBypass.glEnable(GL11.GL_LIGHTING);
        GLBypass.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GLBypass.bindTexture(mc.field_71446_o, TextureMap.field_110575_b);
        GLBypass.bindTexture(mc.field_71446_o, GLBypass.lmap);
        GLBypass.enableLightmap(mc.field_71460_t, 0);
        assertArrayEquals(new int[] { 1, 1, 770, 1, 1, 1 }, uniforms(shader));
        GL13.glActiveTexture(GL13.GL_TEXTURE1);
        GLBypass.glDisable(GL11.GL_TEXTURE_2D);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
        GLBypass.glDisableClientState(GL11.GL_NORMAL_ARRAY);
        GLBypass.bindTexture(mc.field_71446_o, new ResourceLocation("pig.png"));
        GLBypass.disableLightmap(mc.field_71460_t, 0);
        assertArrayEquals(new int[] { 1, 0, 770, 1, 0, 0 }, uniforms(shader));
        GLBypass.glDisable(GL11.GL_TEXTURE_2D);
        assertEquals(0, uniforms(shader)[0]);
        GL20.glUseProgram(linkProgram());
        GLBypass.glEnable(GL11.GL_TEXTURE_2D);
        assertTrue(uniforms(program())[0] == 0 && GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
    }

    /**
     * The first modelview element is still 1 when the texture binds, which a 90-degree turn about
     * the vertical axis would make 0; in echo mode the echo sprite binds with the visor program
     * current, and in mode 0 the beam texture binds.
     */
    @Test
    public void beamIsDrawnAsEchoSpriteInEchoMode() {
        startClient();
        // The beam spawned by the server-world use is the new world's first entity.
        Entity shot = use(new ItemStack(Main.beam), false, null).field_70170_p.field_72996_f.get(0);
        float[] facing = { 0 };
        mc.field_71446_o = new TextureManager() {
            public void func_110577_a(ResourceLocation location) {
                super.func_110577_a(location);
                facing[0] = GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX);
            }
        };
        shot.field_70177_z = 90;
        visormode = ClientProxy.echo;
        startShaders(0);
        RenderingRegistry.renderers.get(shot.getClass()).func_76986_a(shot, 0, 0, 0, 1, 0);
        assertTrue(mc.field_71446_o.bound.toString().endsWith("echo.png") && program() == shader && facing[0] == 1);
        visormode = 0;
        RenderingRegistry.renderers.get(shot.getClass()).func_76986_a(shot, 0, 0, 0, 0, 0);
        assertTrue(mc.field_71446_o.bound.toString().endsWith("beam.png"));
    }

    /**
     * Queues one V press, lets the key handler act on it, then starts a frame so the program binds
     * only if a mode is on.
     */
    private static void pressKeyAndStartFrame() {
        KeyBinding.func_74507_a(org.lwjgl.input.Keyboard.KEY_V);
        bus.post(new InputEvent.KeyInputEvent());
        bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0));
    }

    /**
     * A helmet without the echo upgrade leaves the mode at 0; after the echo visor upgrades that
     * same helmet a press turns echo mode on and binds the program, the END tick unbinds it, and
     * the next press turns it off.
     */
    @Test
    public void visorKeyNeedsAnEchoHelmetAndDrivesTheFrame() {
        startClient();
        ItemStack helmet = mc.field_71439_g.field_71071_by.field_70460_b[3] = new ItemStack(Main.helmet);
        pressKeyAndStartFrame();
        assertTrue(visormode == 0 && program() == 0);
        use(new ItemStack(Main.echoVisor), false, null, null, null, null, helmet);
        pressKeyAndStartFrame();
        assertTrue(visormode == ClientProxy.echo && program() == shader);
        bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0));
        assertEquals(0, program());
        pressKeyAndStartFrame();
        assertTrue(visormode == 0 && program() == 0);
    }
}
