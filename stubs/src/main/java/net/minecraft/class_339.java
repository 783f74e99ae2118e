// Stand-in for Minecraft's ClickableWidget (client/gui/widget/ClickableWidget).
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_339 implements class_8021, class_364 {
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    public float field_22765 = 1.0F;
    public int field_22759;
    private int x;
    private int y;
    private int width;
    private class_2561 message;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.field_22759 = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public class_7919 getTooltip() {
        return tooltip;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected class_5250 method_25360() {
        return class_2561.method_43473().method_10852(message);
    }

    /**
     * Plays no sound in this stub; Minecraft plays the button click.
     */
    public void method_25354(class_1144 soundManager) {
    }

    /**
     * Always false here; Minecraft returns the widget's focus state.
     */
    public boolean method_25367() {
        return false;
    }

    protected void method_37021(class_6382 builder) {
    }

    protected abstract void method_47399(class_6382 builder);

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && field_22764 && button == 0 && method_25405(mouseX, mouseY)) {
            method_25354(class_310.method_1551().method_1483());
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void onClick(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + field_22759;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public int method_25368() {
        return width;
    }

    @Override
    public int method_25364() {
        return field_22759;
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        consumer.accept(this);
    }
}
