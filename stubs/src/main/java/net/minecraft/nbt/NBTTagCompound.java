// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound {
    private final HashMap<String, Object> tagMap = new HashMap<String, Object>();
    public void func_74757_a(String key, boolean value) { tagMap.put(key, value); }
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(tagMap.get(key)); }
    public void func_74768_a(String key, int value) { tagMap.put(key, value); }
    /**
     * A key set as a boolean throws here, where Minecraft returns it as 0 or 1.
     */
    public int func_74762_e(String key) { return tagMap.containsKey(key) ? (Integer) tagMap.get(key) : 0; }
}
