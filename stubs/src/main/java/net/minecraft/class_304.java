// Stand-in for Minecraft's KeyBinding (client/option/KeyBinding).
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    /**
     * Ignores category, unlike Minecraft's KeyBinding, which keeps it.
     */
    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public int code() {
        return code;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
