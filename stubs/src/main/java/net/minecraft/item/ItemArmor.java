// Stand-in for Minecraft's ItemArmor.
package net.minecraft.item;

public class ItemArmor extends Item {
    /**
     * All arguments are ignored and the stack size stays 64, whereas Minecraft's armor stacks to
     * one.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {}
    public enum ArmorMaterial { DIAMOND }
}
