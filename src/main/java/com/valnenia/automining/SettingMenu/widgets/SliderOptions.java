/*
 * Preset slider options for the mining settings. Each one wires a range and step to a getter and
 * setter on the shared AutoMining.options and to its own label text. Some convert between slider
 * units and stored units, or turn one end of the range into an off label.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.util.Util;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class SliderOptions {
    /**
     * Values below zero show the automining.false text; with step 0.5, the lowest slider point
     * -0.5 is such a value.
     */
    public static final SliderOption KEEP_FOOD = new SliderOption("automining.options.food", -0.5, 9.0, 0.5F, () -> {
        return AutoMining.options.getKeepFood();
    }, (value) -> {
        AutoMining.options.setKeepFood(value);
    }, (option) -> {
        double value = option.get();
        if (value < 0.0) {
            return option.genericValueLabel(class_2561.method_43471("automining.false"));
        } else {
            return option.genericLabel(Double.toString(value));
        }
    });
    public static final SliderOption WALK_SPEED = new SliderOption("automining.options.walk_speed", 0.0, 100, 1, () -> {
        // Walk speed is shown as a percent of 5.612: a stored 2.806 reads as 50 on the slider, and
        // 50 is written back as 2.806.
        return AutoMining.options.getWalkSpeed() * 100 / 5.612;
    }, (value) -> {
        AutoMining.options.setWalkSpeed(value / 100 * 5.612);
    }, (slider) -> {

        // The label converts the slider value back into stored units before rounding it with
        // Util.roundDigits.
        return slider.genericLabel(Util.roundDigits(slider.get() / 100 * 5.612, 100) + " blocks/sec");
    });
    public static final SliderOption ATTACK_SPEED = new SliderOption("automining.options.attack_speed", 0.0, 60, 1, () -> {
        return (double) AutoMining.options.getAttackSpeed();
    }, (value) -> {
        AutoMining.options.setAttackSpeed((int) Math.round(value));
    }, (option) -> {
        // 0 means automatic; other values are ticks at 20 per second, e.g. 10 shows "10 ticks =
        // 0.5 sec" and 1 drops the plural s.
        long value = Math.round(option.get());
        if (value == 0) {
            return option.genericLabel("automatic");
        } else {
            return option.genericLabel(value + " tick" + (value > 1 ? "s" : "") + " = " + (float) value / 20 + " sec");
        }
    });
    public static final SliderOption MINING_SPEED = new SliderOption("automining.options.speed", 0.0, 4.0, 1.0F, () -> {
        return AutoMining.options.getSpeed();
    }, (value) -> {
        AutoMining.options.setSpeed(value);
    }, (option) -> {
        // The whole steps 0 to 4 each map to their own translation key; any other rounded value
        // shows automining.error.
        int value = (int) Math.round(option.get());
        class_5250 speedText = switch (value) {
            case 0 -> class_2561.method_43471("automining.speed0");
            case 1 -> class_2561.method_43471("automining.speed1");
            case 2 -> class_2561.method_43471("automining.speed2");
            case 3 -> class_2561.method_43471("automining.speed3");
            case 4 -> class_2561.method_43471("automining.speed4");
            default -> class_2561.method_43471("automining.error");
        };
        return option.genericValueLabel(speedText);
    });
    public static final SliderOption BLOCKS_PER_TICK = new SliderOption("automining.options.blocks_per_tick", 1.0, 60.0, 1.0F, () -> {
        return (double) AutoMining.options.getBlocks_per_tick();
    }, (value) -> {
        // Stored as an int, so the snapped double is rounded.
        AutoMining.options.setBlocks_per_tick((int) Math.round(value));
    }, (option) -> {
        long value = Math.round(option.get());
        return option.genericLabel(String.valueOf(value));
    });

    public static final SliderOption MINING_RANGE = new SliderOption("automining.options.range", 0.0, 8.0, 0.5F, () -> {
        return AutoMining.options.getMiningRange();
    }, (value) -> {
        AutoMining.options.setMiningRange(value);
    }, (option) -> {
        double value = option.get();
        // The label reads the raw stored value, not a snapped one, so a stored -1 shows
        // Speedmining even though the slider range starts at 0.
        if (value == -1) {
            return option.genericLabel("Speedmining");
        } else {
            return option.genericLabel(Double.toString(value));
        }
    });

    public static final SliderOption MINING_DISTANCE = new SliderOption("automining.options.distance", 1.0, 5.5, 0.5F, () -> {
        return AutoMining.options.getMaxDistance();
    }, (value) -> {
        AutoMining.options.setMaxDistance(value);
    }, (option) -> {
        double value = option.get();
        // The top step 5.5 is above 5.0, so it shows automining.false; 1.0 through 5.0 show the
        // number itself.
        if (5.0 < value) {
            return option.genericValueLabel(class_2561.method_43471("automining.false"));
        } else {
            return option.genericLabel(Double.toString(value));
        }
    });
}
