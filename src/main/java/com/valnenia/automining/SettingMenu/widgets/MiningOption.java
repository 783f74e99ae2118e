/*
 * Base for a settings entry that holds a translated caption and creates its own widget from a
 * Config and a width. The helpers combine the caption with a value through fixed translation keys.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.SettingMenu.Config;

import net.minecraft.class_2561;
import net.minecraft.class_339;

public abstract class MiningOption {
    private final class_2561 caption;

    public MiningOption(String caption) {
        this.caption = class_2561.method_43471(caption);
    }

    public abstract class_339 createButton(Config options, int width);

    protected class_2561 getCaption() {
        return this.caption;
    }

    protected class_2561 pixelValueLabel(int value) {
        return class_2561.method_43469("options.pixel_value", new Object[]{this.getCaption(), value});
    }

    protected class_2561 percentValueLabel(double value) {
        // The fraction is shown as a whole percent, truncated by the int cast: 0.257 becomes 25.
        return class_2561.method_43469("options.percent_value", new Object[]{this.getCaption(), (int) (value * 100)});
    }

    protected class_2561 percentAddValueLabel(int value) {
        return class_2561.method_43469("options.percent_add_value", new Object[]{this.getCaption(), value});
    }

    protected class_2561 genericValueLabel(class_2561 label) {
        return class_2561.method_43469("options.generic_value", new Object[]{this.getCaption(), label});
    }

    protected class_2561 genericValueLabel(int value) {
        // The int is turned into literal text and passed through the generic-value key.
        return this.genericValueLabel(class_2561.method_43470(Integer.toString(value)));
    }
}
