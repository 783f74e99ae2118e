package com.valnenia.automining.util;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_9974;

public class RenderUtils {
    /**
     * Draws the outline of the block at pos, placed relative to the camera position, in the given
     * colour.
     */
    public static void renderBlockOutline(class_310 mc, class_1297 entity, class_4587 stack, class_2338 pos, class_4588 buffer, class_243 camera, Color color) {
        // Shifting by minus the camera gives camera-relative coordinates: block 0 65 3 seen from
        // 0.5 65.62 0.5 starts at -0.5 -0.62 2.5.
        class_238 box = new class_238(pos).method_989(-camera.field_1352, -camera.field_1351, -camera.field_1350);
        // Channels go from 0–255 to 0–1, so an alpha of 255 becomes 1.0.
        class_9974.method_62295(stack, buffer, box, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f);
    }
}
