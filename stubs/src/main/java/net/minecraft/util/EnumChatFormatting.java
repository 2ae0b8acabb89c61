// Stand-in for Minecraft 1.7.10's EnumChatFormatting.
package net.minecraft.util;

public enum EnumChatFormatting {
    GOLD("\u00a76"), YELLOW("\u00a7e");
    private final String code;
    EnumChatFormatting(String code) { this.code = code; }
    public String toString() { return code; }
}
