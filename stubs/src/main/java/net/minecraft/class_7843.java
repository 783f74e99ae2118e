// Stand-in for Minecraft's SimplePositioningWidget (client/gui/widget/SimplePositioningWidget).
package net.minecraft;

public final class class_7843 {
    public static void method_46443(class_8021 widget, int x, int y, int width, int height, float relativeX, float relativeY) {
        widget.setX(x + (int) ((width - widget.method_25368()) * relativeX));
        widget.setY(y + (int) ((height - widget.method_25364()) * relativeY));
    }
}
