// Stand-in for FML's IFMLLoadingPlugin.
package cpw.mods.fml.relauncher;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    @interface SortingIndex { int value(); }
}
