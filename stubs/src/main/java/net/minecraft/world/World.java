// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.Entity;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final GameRules gameRules = new GameRules();
    public World(boolean isRemote) { field_72995_K = isRemote; }
    public GameRules func_82736_K() { return gameRules; }
    /**
     * The entity is always added, with no chunk checks or join events as in Minecraft.
     */
    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
}
