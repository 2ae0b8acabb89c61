// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

import java.util.*;

public class KeyBinding {
    private static final List<KeyBinding> keybindArray = new ArrayList<KeyBinding>();
    private final int keyCode;
    private int pressTime;
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        keybindArray.add(this);
    }
    public boolean func_151468_f() {
        return pressTime > 0 && pressTime-- > 0;
    }
    /**
     * Every binding with this key code counts up here, unlike Minecraft, which bumps only the one
     * binding it maps to the code.
     */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding key : keybindArray) {
            if (key.keyCode == keyCode) {
                key.pressTime++;
            }
        }
    }
}
