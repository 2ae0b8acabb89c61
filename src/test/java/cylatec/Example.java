/*
 * Starts the mod without the game launcher: start creates a GL display when LWJGL natives fit the
 * machine, gives the game singleton a player, picks the proxy from Main's SidedProxy annotation
 * and runs Main.init; main then prints what got registered. ModTest calls start once before its
 * tests, so everything it sets is shared by them.
 */
package cylatec;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.opengl.Display;

/** Plays FML's and Minecraft's part: opens the game window, makes a player, starts the mod. */
public class Example {

    /** LWJGL 2 has natives for x86 only; elsewhere the mod starts as a server. */
    public static final boolean GL = System.getProperty("os.arch").matches("amd64|x86.*|i.86");

    /**
     * Prints the registered item names, renderer map, bus handlers and whether the visor program
     * linked.
     */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("items: " + GameRegistry.items.keySet() + "\nrenderers: " + RenderingRegistry.renderers
                + "\nhandlers: " + FMLCommonHandler.instance().bus().handlers + "\nshader linked: "
                + cylatec.client.MetroidClientEventHandler.shadersInit);
    }

    public static void start() throws Exception {
        // Without GL no display exists, so the server proxy is chosen below and its init makes no
        // GL call.
        if (GL) {
            // The launcher unpacks LWJGL's natives.
            Path natives = Files.createTempDirectory("natives");
            // A fresh temporary directory each run means neither target exists yet, which
            // Files.copy would otherwise reject.
            for (String lib : new String[] { "liblwjgl.so", "liblwjgl64.so" }) {
                Files.copy(Example.class.getResourceAsStream("/" + lib), natives.resolve(lib));
            }
            // Must be set before Display.create, which loads the natives.
            System.setProperty("org.lwjgl.librarypath", natives.toString());
            Display.create();
        }
        // A player in a non-remote world; the visor key handler reads its helmet.
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(false));
        SidedProxy sided = Main.class.getField("proxy").getAnnotation(SidedProxy.class);
        // The annotation is readable at run time because it has RUNTIME retention; the chosen
        // class is built by its no-argument constructor.
        Main.proxy = (CommonProxy) Class.forName(GL ? sided.clientSide() : sided.serverSide()).newInstance();
        // Last, because init calls proxy.init.
        new Main().init(new FMLInitializationEvent());
    }
}
