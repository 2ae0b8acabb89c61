// Stand-in for Minecraft 1.7.10's IIcon.
package net.minecraft.util;

public interface IIcon {}
