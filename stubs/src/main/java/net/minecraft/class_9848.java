// Stand-in for Minecraft's ColorHelper (util/math/ColorHelper).
package net.minecraft;

public final class class_9848 {
    public static int method_61317(float alpha) {
        return ((int) (alpha * 255.0F) & 0xFF) << 24 | 0xFFFFFF;
    }
}
