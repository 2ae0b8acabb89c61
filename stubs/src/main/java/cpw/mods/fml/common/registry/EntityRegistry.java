// Stand-in for FML's EntityRegistry.
package cpw.mods.fml.common.registry;

public class EntityRegistry {
    /**
     * Registers nothing, unlike FML.
     */
    public static void registerModEntity(Class entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {}
}
