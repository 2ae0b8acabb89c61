// Stand-in for FML's RenderingRegistry: keeps the renderer that the game draws each entity class with.
package cpw.mods.fml.client.registry;

import java.util.*;
import net.minecraft.client.renderer.entity.Render;

public class RenderingRegistry {
    public static final Map<Class, Render> renderers = new HashMap<Class, Render>();
    public static void registerEntityRenderingHandler(Class entityClass, Render renderer) { renderers.put(entityClass, renderer); }
}
