/*
 * Holds shared text pieces: a colon separator and on/off labels, each styled differently. These
 * stay null until init runs. Also sizes widgets so they split a fixed width.
 */
package com.valnenia.automining.util;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

public class StandardComponents {
    public static class_5250 colon;
    public static class_5250 on;
    public static class_5250 off;
    private static final int Standardwidgetwidth = 400;
    public static final int padding = 2;

    public static void init() {
        colon = class_2561.method_43470(": ");

        off = class_2561.method_43471("automining.false");
        off.method_10862(class_2583.field_24360.method_27706(class_124.field_1079));
        on = class_2561.method_43471("automining.true");
        on.method_10862(class_2583.field_24360.method_27706(class_124.field_1077));
    }

    public static int getWidgetWidth(int amount) {
        // Integer math: amount 2 gives 400/2 - 8 = 192; amount 0 throws ArithmeticException.
        return (Standardwidgetwidth / amount) - (4 * amount);
    }

}
