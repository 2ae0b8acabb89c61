// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String location;
    public ResourceLocation(String domain, String path) { location = domain.toLowerCase() + ":" + path; }
    /**
     * No colon is split off as the domain here, unlike Minecraft.
     */
    public ResourceLocation(String path) { this("minecraft", path); }
    public boolean equals(Object o) { return o instanceof ResourceLocation && location.equals(o.toString()); }
    public String toString() { return location; }
}
