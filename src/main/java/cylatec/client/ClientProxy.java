/*
 * Client-side proxy whose init prepares GLBypass, builds the visor program, subscribes the visor
 * handler to the FML bus, registers the visor key and binds RenderBeam to EntityBeam.
 */
package cylatec.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import cylatec.CommonProxy;
import cylatec.client.renderers.entity.projectile.RenderBeam;
import cylatec.entity.projectile.EntityBeam;

public class ClientProxy extends CommonProxy {

    /**
     * The visormode value the visor key selects when the helmet has the echo upgrade.
     */
    public static final int echo = 1;

    @Override
    public void init() {
        // Runs from Main.init and needs a current GL context for the shader calls that follow.
        GLBypass.init();
        MetroidClientEventHandler.initShaders();
        FMLCommonHandler.instance().bus().register(new MetroidClientEventHandler());
        ClientRegistry.registerKeyBinding(MetroidClientEventHandler.visorKey);
        RenderingRegistry.registerEntityRenderingHandler(EntityBeam.class, new RenderBeam());
    }
}
