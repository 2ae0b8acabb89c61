// Stand-in for FML's ClientRegistry: the game polls the keys that KeyBinding lists.
package cpw.mods.fml.client.registry;

public class ClientRegistry {
    public static void registerKeyBinding(net.minecraft.client.settings.KeyBinding key) {}
}
