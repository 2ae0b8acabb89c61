package cylatec;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.opengl.Display;

/** Plays FML's and Minecraft's part: opens the game window, makes a player, starts the mod. */
public class Example {

    /** LWJGL 2 has natives for x86 only; elsewhere the mod starts as a server. */
    public static final boolean GL = System.getProperty("os.arch").matches("amd64|x86.*|i.86");

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("items: " + GameRegistry.items.keySet() + "\nrenderers: " + RenderingRegistry.renderers
                + "\nhandlers: " + FMLCommonHandler.instance().bus().handlers + "\nvisor shader linked: "
                + cylatec.client.MetroidClientEventHandler.shadersInit + ", light map: " + cylatec.client.GLBypass.lmap);
    }

    public static void start() throws Exception {
        if (GL) {
            System.setProperty("org.lwjgl.librarypath", new java.io.File("target/natives").getAbsolutePath());
            Display.create();
        }
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(false));
        SidedProxy sided = Main.class.getField("proxy").getAnnotation(SidedProxy.class);
        Main.proxy = (CommonProxy) Class.forName(GL ? sided.clientSide() : sided.serverSide()).newInstance();
        new Main().init(new FMLInitializationEvent());
    }
}
