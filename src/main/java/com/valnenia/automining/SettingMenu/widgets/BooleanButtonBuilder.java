/*
 * Builds a button for a true/false option. Its label is the translated key
 * automining.options.<option>, a colon and the current value. Each press writes the negation of
 * the supplier's value through the consumer, then rebuilds the label from the supplier. One
 * constructor places the button in a settings column by row, while the other only sizes it;
 * callers finish with build or take the raw builder.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.util.StandardComponents;
import com.valnenia.automining.util.Util;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_4264;
import net.minecraft.class_7919;

public class BooleanButtonBuilder {
    private final class_4185.class_7840 builder;

    public BooleanButtonBuilder(String option, Supplier<Boolean> booleanSupplier, Consumer<Boolean> booleanConsumer, int xPos, int row, int screenHeight) {
        // Rows start at a sixth of screenHeight and step 24 pixels (20 tall plus a 4 gap); e.g.
        // height 480 and row 2 give y = 80 + 48 = 128.
        this.builder = class_4185.method_46430(class_2561.method_43471("automining.options." + option).method_10852(StandardComponents.colon).method_10852(Util.booleanTextComponent(booleanSupplier.get())), (button) -> {
            booleanConsumer.accept(!booleanSupplier.get());
            // The label is read from the supplier after the write, so it shows whatever value was
            // actually stored.
            button.method_25355(class_2561.method_43471("automining.options." + option).method_10852(StandardComponents.colon).method_10852(Util.booleanTextComponent(booleanSupplier.get())));
        }).method_46437(StandardComponents.getWidgetWidth(1), 20).method_46433(xPos, screenHeight / 6 + 24 * row);
    }

    public BooleanButtonBuilder(String option, Supplier<Boolean> booleanSupplier, Consumer<Boolean> booleanConsumer, int width, int height) {
        this.builder = class_4185.method_46430(class_2561.method_43471("automining.options." + option).method_10852(StandardComponents.colon).method_10852(Util.booleanTextComponent(booleanSupplier.get())), (button) -> {
            booleanConsumer.accept(!booleanSupplier.get());
            button.method_25355(class_2561.method_43471("automining.options." + option).method_10852(StandardComponents.colon).method_10852(Util.booleanTextComponent(booleanSupplier.get())));
        }).method_46437(width, height);
    }

    /**
     * The tooltip text is also a key under automining.options. The method returns this for
     * chaining.
     */
    public BooleanButtonBuilder addToolTip(String tooltip) {
        builder.method_46436(class_7919.method_47407(class_2561.method_43471("automining.options." + tooltip)));
        return this;
    }

    public class_4185.class_7840 getBuilder() {
        return builder;
    }

    public class_4264 build() {
        return builder.method_46431();
    }
}
