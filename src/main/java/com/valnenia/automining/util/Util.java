/*
 * Static helpers that pick the shared on/off label for a boolean, round by a scale factor, test a
 * block state's tags for mineable, and floor coordinates into block cells.
 */
package com.valnenia.automining.util;

import java.util.HashSet;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

public class Util {
    public static class_5250 booleanTextComponent(boolean bool) {
        return bool ? StandardComponents.on : StandardComponents.off;
    }

    public static float roundDigits(float valueToRound, float roundTo) {
        // roundTo is a multiplier, not a digit count: 3.14159 with 100 gives 314 / 100 = 3.14.
        return Math.round(valueToRound * roundTo) / roundTo;
    }

    public static double roundDigits(double valueToRound, double roundTo) {
        return Math.round(valueToRound * roundTo) / roundTo;
    }

    public static boolean blockRequiresTool(class_2680 block) {
        HashSet<class_2960> tagIds = new HashSet<>();
        block.method_40144().forEach((tag) -> tagIds.add(tag.comp_327()));
        for (class_2960 id : tagIds) {
            String tagPath = id.method_12832();
            // Only the tag path is tested, so any namespace and any substring match counts.
            if (tagPath.contains("mineable"))
                return true;
        }
        return false;
    }

    public static class_2338 doubleBlockPos(double x, double y, double z) {
        // Flooring instead of casting keeps negative values in the right cell: -0.5 gives -1,
        // where a cast would give 0.
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static boolean isSameBlock(class_243 vec1, class_243 vec2) {
        double x = Math.floor(vec1.field_1352) - Math.floor(vec2.field_1352);
        double y = Math.floor(vec1.field_1351) - Math.floor(vec2.field_1351);
        double z = Math.floor(vec1.field_1350) - Math.floor(vec2.field_1350);
        return x == 0 && y == 0 && z == 0;
    }
}
