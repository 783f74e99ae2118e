/*
 * Describes one numeric setting shown as a slider: a range, a step size, getter and setter
 * closures for the stored value, a label formatter and a tooltip. Values pass between slider
 * fraction and stored value only through toPct and toValue, and both snap to the step grid and
 * range through clamp.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.SettingMenu.Config;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_7919;

public class SliderOption extends MiningOption {
    protected final float steps;
    protected final double minValue;
    protected double maxValue;
    private final Supplier<Double> getter;
    private final Consumer<Double> setter;
    /**
     * Receives this option, so the formatter can read the current value and use the label helpers.
     */
    private final Function<SliderOption, class_2561> toString;
    private final class_7919 tooltip;

    public SliderOption(String caption, double minValue, double maxValue, float steps, Supplier<Double> getter, Consumer<Double> setter, Function<SliderOption, class_2561> toString, class_2561 component) {
        super(caption);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
        this.getter = getter;
        this.setter = setter;
        this.toString = toString;
        this.tooltip = class_7919.method_47407(component);
    }

    public SliderOption(String caption, double minValue, double maxValue, float steps, Supplier<Double> getter, Consumer<Double> setter, Function<SliderOption, class_2561> toString) {
        // Same as the constructor above, with class_2561.method_43473() as the tooltip text.
        this(caption, minValue, maxValue, steps, getter, setter, toString, class_2561.method_43473());
    }

    public class_339 createButton(Config options, int width) {
        return new SliderButton(options, width, 20, this, this.tooltip);
    }

    public double toPct(double value) {
        // Snaps the value, then returns its position in the range as a fraction; e.g. on -0.5..9
        // with step 0.5, the value 4.2 snaps to 4.0 and gives 4.5 / 9.5, about 0.474.
        return class_3532.method_15350((this.clamp(value) - this.minValue) / (this.maxValue - this.minValue), 0.0, 1.0);
    }

    public double toValue(double value) {
        // Clamps the fraction to 0..1, maps it onto minValue..maxValue with
        // class_3532.method_16436, then snaps the result.
        return this.clamp(class_3532.method_16436(class_3532.method_15350(value, 0.0, 1.0), this.minValue, this.maxValue));
    }

    private double clamp(double value) {
        //use steps if steps > 0 to get the grid
        if (this.steps > 0.0F) {
            // Snaps to multiples of steps counted from 0, not from minValue: with step 0.5, 3.26
            // becomes 3.5. A step of 0 or less skips snapping, leaving only the range clamp.
            value = (double) this.steps * Math.round(value / this.steps);
        }
        return class_3532.method_15350(value, this.minValue, this.maxValue);
    }

    public double getMinValue() {
        return this.minValue;
    }

    public double getMaxValue() {
        return this.maxValue;
    }

    /**
     * Only the upper bound can change after construction; later toPct and toValue calls use the
     * new value.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * options is not used; the setter closure decides where the value goes.
     */
    public void set(Config options, double value) {
        this.setter.accept(value);
    }

    public double get() {
        return this.getter.get();
    }

    public class_2561 getMessage(Config options) {
        return this.toString.apply(this);
    }

    protected class_2561 genericLabel(String text) {
        return this.genericValueLabel(class_2561.method_43470(text));
    }

}
