// Stand-in for Minecraft's DrawContext (client/gui/DrawContext).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;

public class class_332 {
    public final List<String> drawnText = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * Records visible text instead of drawing it.
     */
    public void drawText(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        if (color >>> 24 != 0) {
            drawnText.add(text.getString());
        }
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawText(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }

    /**
     * Draws nothing here, unlike Minecraft.
     */
    public void method_52707(String pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
    }

    public void method_49601(int x, int y, int width, int height, int color) {
    }
}
