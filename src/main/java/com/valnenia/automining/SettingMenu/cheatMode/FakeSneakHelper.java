package com.valnenia.automining.SettingMenu.cheatMode;

import com.valnenia.automining.AutoMining;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;

/**
 * Keeps the cheat-mode walk from carrying the player off an edge, the way sneaking does.
 */
public class FakeSneakHelper {
    /**
     * Each retry takes 0.05 off a horizontal component, so a 0.14 move gives up after three tries:
     * 0.14, 0.09, 0.04, then 0.
     */
    private static final double STEP = 0.05;

    /**
     * While fakeSneak is on and the player stands on ground, x and z shrink towards zero, 0.05 at a
     * time (x alone, z alone, then both), for as long as the moved box, lowered by the step height,
     * would have nothing under it. The vertical part is kept.
     */
    public static class_243 maybeBackOffFromEdge(class_1657 player, class_243 delta) {
        // Off the ground nothing is changed, so jumps and falls keep their full motion.
        if (!AutoMining.options.isFakeSneak() || !player.method_24828()) {
            return delta;
        }
        double x = delta.field_1352;
        double z = delta.field_1350;
        // Each axis is first tried alone, so a move along an edge keeps the axis that still passes
        // the check.
        while (x != 0 && hasNothingUnder(player, x, 0)) {
            x = shrink(x);
        }
        while (z != 0 && hasNothingUnder(player, 0, z)) {
            z = shrink(z);
        }
        // Only when both axes pass on their own but fail together are both cut, one step each per
        // try.
        while (x != 0 && z != 0 && hasNothingUnder(player, x, z)) {
            x = shrink(x);
            z = shrink(z);
        }
        return new class_243(x, delta.field_1351, z);
    }

    private static boolean hasNothingUnder(class_1657 player, double x, double z) {
        class_638 world = class_310.method_1551().field_1687;
        return world.method_8587(player, player.method_5829().method_989(x, -player.method_49476(), z));
    }

    private static double shrink(double value) {
        // Anything within one step becomes exactly 0, so the loops testing != 0 always end;
        // otherwise the sign is kept.
        return Math.abs(value) <= STEP ? 0 : value - Math.copySign(STEP, value);
    }
}
