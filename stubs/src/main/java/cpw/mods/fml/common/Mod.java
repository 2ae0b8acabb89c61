// Stand-in for FML's @Mod.
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
