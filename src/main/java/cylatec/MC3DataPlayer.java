/*
 * Wraps a player to write boolean flags into its entity NBT data; get builds a new wrapper on
 * every call, holding nothing but the player.
 */
package cylatec;

import net.minecraft.entity.player.EntityPlayer;

public class MC3DataPlayer {

    private final EntityPlayer player;

    private MC3DataPlayer(EntityPlayer player) {
        this.player = player;
    }

    public static MC3DataPlayer get(EntityPlayer player) {
        return new MC3DataPlayer(player);
    }

    public void setEntry(String name, boolean value) {
        player.getEntityData().func_74757_a(name, value);
    }
}
