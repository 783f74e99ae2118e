// Stand-in for Minecraft's Positioner (client/gui/widget/Positioner).
package net.minecraft;

/**
 * Holds only margins, unlike Minecraft's, which also keeps alignment.
 */
public class class_7847 {
    int left;
    int top;
    int right;
    int bottom;

    public class_7847 method_46464(int margin) {
        left = margin;
        top = margin;
        right = margin;
        bottom = margin;
        return this;
    }

    public class_7847 method_46471(int marginTop) {
        top = marginTop;
        return this;
    }

    public class_7847 copy() {
        class_7847 copy = new class_7847();
        copy.left = left;
        copy.top = top;
        copy.right = right;
        copy.bottom = bottom;
        return copy;
    }
}
