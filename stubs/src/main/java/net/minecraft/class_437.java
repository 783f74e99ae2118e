// Stand-in for Minecraft's Screen (client/gui/screen/Screen).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 getTitle() {
        return field_22785;
    }

    public List<class_364> children() {
        return children;
    }

    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25432() {
    }

    public void method_25410(class_310 client, int width, int height) {
        init(client, width, height);
    }

    /**
     * Renders only children that are widgets, with no background, unlike Minecraft, which draws
     * the background and then its drawables.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) {
            if (child instanceof class_339 widget) {
                widget.method_25394(context, mouseX, mouseY, delta);
            }
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() {
        children.clear();
    }

    public static boolean method_25442() {
        class_310 client = class_310.method_1551();
        return client.isKeyHeld(GLFW.GLFW_KEY_LEFT_SHIFT) || client.isKeyHeld(GLFW.GLFW_KEY_RIGHT_SHIFT);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : new ArrayList<>(children)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    public boolean keyPressed(int key) {
        // Escape always closes the screen here, unlike Minecraft, which first checks
        // shouldCloseOnEsc.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        return false;
    }
}
