/*
 * A slider widget bound to a SliderOption. It starts at the option's current value mapped to 0–1,
 * writes field_22753 back through the option as a snapped value, and takes its label from the
 * option's formatter.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.SettingMenu.Config;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_7919;

public class SliderButton extends class_357 {
    private final SliderOption option;
    private final Config options;

    public SliderButton(Config options, int width, int height, SliderOption sliderOption, class_7919 tooltip) {
        super(0, 0, width, height, class_2561.method_43473(), (float) sliderOption.toPct(sliderOption.get()));
        this.option = sliderOption;
        this.options = options;
        this.method_47400(tooltip);
        // Called once here so the label is filled in before any change.
        this.method_25346();
    }

    protected void method_25344() {
        // field_22753 is the slider fraction; toValue snaps it to the step grid and range before
        // it is stored.
        this.option.set(this.options, this.option.toValue(this.field_22753));
    }

    protected void method_25346() {
        this.method_25355(this.option.getMessage(this.options));
    }
}
