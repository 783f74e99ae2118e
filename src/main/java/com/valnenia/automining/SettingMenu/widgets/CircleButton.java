/*
 * A clickable widget whose press callback is told whether the right mouse button was used, plus a
 * fluent Builder for position, size (default 150 by 20), tooltip and narration. Mouse presses are
 * filtered in method_25402 and forwarded to buttonClick, which subclasses such as ShapeButton
 * override to act on the button flag. Narration passes through a CreateNarration hook that
 * receives a supplier of the default narration text.
 */
package com.valnenia.automining.SettingMenu.widgets;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4264;
import net.minecraft.class_5250;
import net.minecraft.class_6382;
import net.minecraft.class_7919;
import net.minecraft.class_8666;

import org.jetbrains.annotations.NotNull;

public class CircleButton extends class_4264 {
    public static final int SMALL_WIDTH = 120;
    public static final int DEFAULT_WIDTH = 150;
    public static final int DEFAULT_HEIGHT = 20;
    /**
     * The default hook just evaluates the supplied default message, unchanged.
     */
    protected static final CircleButton.CreateNarration DEFAULT_NARRATION = Supplier::get;
    /**
     * Three sprite ids; ShapeButton picks among them using its field_22763 flag and method_25367.
     */
    protected static final class_8666 SPRITES = new class_8666(class_2960.method_60656("widget/button"), class_2960.method_60656("widget/button_disabled"), class_2960.method_60656("widget/button_highlighted"));
    protected final CircleButton.OnPress onPress;
    protected final CircleButton.CreateNarration createNarration;

    protected CircleButton(int x, int y, int width, int height, class_2561 message, CircleButton.OnPress onPress, CircleButton.CreateNarration createNarration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.createNarration = createNarration;
    }

    protected CircleButton(int width, int height, class_2561 message, CircleButton.OnPress onPress, CircleButton.CreateNarration createNarration) {
        super(0, 0, width, height, message);
        this.onPress = onPress;
        this.createNarration = createNarration;
    }

    protected CircleButton(CircleButton.Builder builder) {
        this(builder.x, builder.y, builder.width, builder.height, builder.message, builder.onPress, builder.createNarration);
        // Copies every builder field, then applies the tooltip, which is still null if the builder
        // never set one.
        this.method_47400(builder.tooltip);
    }

    public static CircleButton.Builder builder(class_2561 message, CircleButton.OnPress onPress) {
        return new CircleButton.Builder(message, onPress);
    }

    /**
     * A press counts only when field_22763 and field_22764 are both set, the button index is 0 or
     * 1, and the point lies over the widget. The method returns true only in that case.
     */
    public boolean method_25402(double mouseX, double mouseY, int mouseButton) {
        if (!this.field_22763 || !this.field_22764) {
            return false;
        } else if (mouseButton != 0 && mouseButton != 1) {
            return false;
        } else {
            boolean mouseOver = this.method_25405(mouseX, mouseY);
            if (mouseOver) {
                // method_25354 runs before the callback, so it still happens even if the callback
                // changes the button.
                this.method_25354(class_310.method_1551().method_1483());
                // Button 1 passes true as a right click, and button 0 passes false.
                buttonClick(mouseButton == 1);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The base version forwards to onPress, which must be non-null when it is reached. ShapeButton
     * passes a null onPress and overrides this method instead.
     */
    public void buttonClick(boolean isRightclick) {
        this.onPress.onPress(this,isRightclick);
    }


    /**
     * Empty body; press behaviour lives in buttonClick, reached from method_25402.
     */
    public void method_25306() {
    }

    @Override
    @NotNull
    protected class_5250 method_25360() {
        // The lambda defers super.method_25360, so the default text is built only if the hook asks
        // for it.
        return this.createNarration.createNarrationMessage(() -> {
            return super.method_25360();
        });
    }

    public void method_47399(class_6382 area) {
        this.method_37021(area);
    }

    public interface CreateNarration {
        class_5250 createNarrationMessage(Supplier<class_5250> defaultNarration);
    }

    public interface OnPress {
        void onPress(CircleButton circleButton, boolean rightClick );
    }

    /**
     * Collects settings for a CircleButton. x and y default to 0, tooltip to null, and narration
     * to DEFAULT_NARRATION.
     */
    public static class Builder {
        private final class_2561 message;
        private final CircleButton.OnPress onPress;
        private class_7919 tooltip;
        private int x;
        private int y;
        private int width = DEFAULT_WIDTH;
        private int height = DEFAULT_HEIGHT;
        private CircleButton.CreateNarration createNarration = CircleButton.DEFAULT_NARRATION;

        public Builder(class_2561 message, CircleButton.OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public CircleButton.Builder pos(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public CircleButton.Builder width(int width) {
            this.width = width;
            return this;
        }

        public CircleButton.Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CircleButton.Builder bounds(int x, int y, int width, int height) {
            // Shorthand for pos followed by size.
            return this.pos(x, y).size(width, height);
        }

        public CircleButton.Builder tooltip(class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public CircleButton.Builder createNarration(CircleButton.CreateNarration createNarration) {
            this.createNarration = createNarration;
            return this;
        }

        public CircleButton build() {
            return this.build(CircleButton::new);
        }

        /**
         * Lets a subclass reuse these settings with its own constructor, passed as a function from
         * Builder to button.
         */
        public CircleButton build(Function<CircleButton.Builder, CircleButton> builder) {
            return builder.apply(this);
        }
    }
}
