// Stand-in for Minecraft's ButtonTextures (client/gui/screen/ButtonTextures).
package net.minecraft;

public final class class_8666 {
    private final class_2960 enabled;
    private final class_2960 disabled;
    private final class_2960 enabledFocused;

    public class_8666(class_2960 enabled, class_2960 disabled, class_2960 enabledFocused) {
        this.enabled = enabled;
        this.disabled = disabled;
        this.enabledFocused = enabledFocused;
    }

    public class_2960 method_52729(boolean enabled, boolean focused) {
        // Disabled ignores focus; Minecraft keeps a separate disabled-focused texture.
        if (!enabled) {
            return disabled;
        }
        return focused ? enabledFocused : this.enabled;
    }
}
