// Stand-in for Minecraft's GameRules.
package net.minecraft.world;

import java.util.HashMap;

public class GameRules {
    /**
     * Starts empty, whereas Minecraft's holds default rules such as doFireTick.
     */
    private final HashMap<String, String> rules = new HashMap<String, String>();
    public boolean func_82765_e(String name) { return rules.containsKey(name); }
    public String func_82767_a(String name) { return rules.get(name); }
    public void func_82769_a(String name, String value) { rules.put(name, value); }
}
