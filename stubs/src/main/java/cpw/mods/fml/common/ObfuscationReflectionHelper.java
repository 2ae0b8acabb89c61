// Stand-in for FML's ObfuscationReflectionHelper.
package cpw.mods.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        for (Field f : classToAccess.getDeclaredFields()) {
            if (java.util.Arrays.asList(fieldNames).contains(f.getName())) {
                f.setAccessible(true);
                try {
                    return (T) f.get(instance);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Throws a plain RuntimeException; FML throws its UnableToFindFieldException.
        throw new RuntimeException("no field " + fieldNames[0]);
    }
}
